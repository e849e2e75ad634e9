/*
 * getItemOffsets reserves size pixels after each item, and onDraw paints a rectangle of that size
 * into that gap for each child currently laid out, using the paint coloured in the constructor.
 * The orientation is compared only with LinearLayoutManager.HORIZONTAL, so any other value takes
 * the vertical branch.
 */
package com.synoria.venus.user.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A RecyclerView divider of the given size and colour after every item. HORIZONTAL draws
 * horizontal lines under the items (of a vertical list), VERTICAL draws vertical lines to their
 * right.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.size = dividerHeight;
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Bottom inset: size 2 adds a 2 px gap under each row, the last row included.
            outRect.set(0, 0, 0, size);
        } else {
            // Right inset instead, so each column gets a gap of size on its right.
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // RecyclerView places decoration insets outside a child's margins, so the gap
                // begins below the bottom margin. Starting there keeps the line inside the
                // reserved space instead of over the margin.
                int top = child.getBottom() + lp.bottomMargin;
                canvas.drawRect(child.getLeft(), top, child.getRight(), top + size, paint);
            } else {
                // The same rule to the right: the gap begins after the right margin, and the line
                // spans the child's top to bottom.
                int left = child.getRight() + lp.rightMargin;
                canvas.drawRect(left, child.getTop(), left + size, child.getBottom(), paint);
            }
        }
    }
}
