// Stand-in for QMUI's QMUISpanTouchFixTextView (QMUI 1.x is not served for the support library): a text view whose clickable spans take taps and show a pressed colour.
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

/**
 * Marks the touchable span under a down or move as pressed; this stub installs the platform
 * LinkMovementMethod, where QMUI's setMovementMethodDefault installs its own touch movement
 * method.
 */
public class QMUISpanTouchFixTextView extends AppCompatTextView {
    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovementMethodDefault() {
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getText() instanceof Spanned && getLayout() != null) {
            Spanned text = (Spanned) getText();
            for (QMUITouchableSpan span : text.getSpans(0, text.length(), QMUITouchableSpan.class)) {
                span.setPressed(false);
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                int offset = getOffsetForPosition(event.getX(), event.getY());
                for (QMUITouchableSpan span : text.getSpans(offset, offset, QMUITouchableSpan.class)) {
                    span.setPressed(true);
                }
            }
            invalidate();
        }
        return super.onTouchEvent(event);
    }
}
