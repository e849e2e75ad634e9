// Stand-in for QMUI's QMUIAlphaRelativeLayout (QMUI 1.x is not served for the support library): a RelativeLayout that turns half transparent while pressed.
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.widget.RelativeLayout;
import android.util.AttributeSet;

public class QMUIAlphaRelativeLayout extends RelativeLayout {
    public QMUIAlphaRelativeLayout(Context context) {
        super(context);
    }

    public QMUIAlphaRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
