// Stand-in for QMUI's QMUIAlphaLinearLayout (QMUI 1.x is not served for the support library): a LinearLayout that turns half transparent while pressed.
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.widget.LinearLayout;
import android.util.AttributeSet;

public class QMUIAlphaLinearLayout extends LinearLayout {
    public QMUIAlphaLinearLayout(Context context) {
        super(context);
    }

    public QMUIAlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
