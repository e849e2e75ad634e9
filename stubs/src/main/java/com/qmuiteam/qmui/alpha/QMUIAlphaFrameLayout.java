// Stand-in for QMUI's QMUIAlphaFrameLayout (QMUI 1.x is not served for the support library): a FrameLayout that turns half transparent while pressed.
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

public class QMUIAlphaFrameLayout extends FrameLayout {
    public QMUIAlphaFrameLayout(Context context) {
        super(context);
    }

    public QMUIAlphaFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
