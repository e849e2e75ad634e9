// Stand-in for QMUI's QMUIRoundLinearLayout (QMUI 1.x is not served for the support library): a LinearLayout with a rounded background.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class QMUIRoundLinearLayout extends LinearLayout {
    public QMUIRoundLinearLayout(Context context) {
        this(context, null);
    }

    public QMUIRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        QMUIRoundButtonDrawable.round(this);
    }
}
