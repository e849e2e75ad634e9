// Stand-in for QMUI's QMUIAlphaTextView (QMUI 1.x is not served for the support library): a text view that turns half transparent while pressed.
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class QMUIAlphaTextView extends AppCompatTextView {
    private boolean changeAlphaWhenPress = true;

    public QMUIAlphaTextView(Context context) {
        super(context);
    }

    public QMUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        this.changeAlphaWhenPress = changeAlphaWhenPress;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (changeAlphaWhenPress) {
            setAlpha(pressed ? 0.5f : 1f);
        }
    }
}
