/*
 * Keeps the clear icon in the right compound-drawable slot in step with focus and text length, and
 * empties the text when a touch ends over the icon. Every constructor calls init, which builds the
 * icon at the text size and sets the starting slot state. onFocusChanged and onTextChanged both
 * call updateClearIcon, and onTextChanged guards against the calls made while the super
 * constructor is still running.
 */
package com.synoria.venus.user.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An edit text that shows a clear (×) icon at its right end while it is focused and not empty;
 * tapping the icon clears the text.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearIcon;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel).mutate();
        // The icon is a square the size of the text, cut to whole pixels: text of 16.5 px gives a
        // 16×16 icon.
        int size = (int) getTextSize();
        clearIcon.setBounds(0, 0, size, size);
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Shown only while focused and non-empty; the left, top and bottom drawables are passed
        // through unchanged.
        Drawable right = isFocused() && length() > 0 ? clearIcon : null;
        // The drawables are set only when the right one changes, which avoids a layout pass on
        // every keystroke.
        if (drawables[2] != right) {
            setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Runs from the super constructor too, before the icon exists.
        if (clearIcon != null) {
            updateClearIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit strip runs from the icon's left edge to the view's right edge, padding included.
        // With width 300, right padding 10 and a 16 px icon, touches lifted at x ≥ 274 clear the
        // text. The event still goes to super, so normal focus and cursor handling continue.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
