// Stand-in for FlycoTabLayout's CommonTabLayout (not served): a row of text tabs with an underline under
// the current one; a tap on another tab selects it and calls onTabSelect(i), a tap on the current one onTabReselect(i).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class CommonTabLayout extends LinearLayout {
    protected int current;
    protected OnTabSelectListener listener;
    private final Paint indicator = new Paint();

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        // Colours and text size are fixed here, while FlycoTabLayout reads indicator colour, text
        // sizes and similar styling from its tl_ layout attributes.
        indicator.setColor(0xFF4A90E2);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs) {
        String[] titles = new String[tabs.size()];
        for (int n = 0; n < titles.length; n++) {
            // Only titles are used here; the icon getters are never read, although FlycoTabLayout
            // draws each tab's selected or unselected icon by default.
            titles[n] = tabs.get(n).getTabTitle();
        }
        setTitles(titles);
    }

    protected void setTitles(String[] titles) {
        removeAllViews();
        for (int n = 0; n < titles.length; n++) {
            final int index = n;
            TextView tab = new TextView(getContext());
            tab.setText(titles[n]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrent(Math.min(current, Math.max(0, titles.length - 1)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    protected void onTabClick(int index) {
        boolean reselect = index == current;
        setCurrent(index);
        if (listener != null) {
            if (reselect) {
                listener.onTabReselect(index);
            } else {
                listener.onTabSelect(index);
            }
        }
    }

    protected void setCurrent(int index) {
        current = index;
        for (int n = 0; n < getChildCount(); n++) {
            TextView tab = (TextView) getChildAt(n);
            tab.setTextColor(n == index ? 0xFF222222 : 0xFF999999);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize(n == index));
        }
        invalidate();
    }

    protected float textSize(boolean selected) {
        return 15;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        View tab = getChildAt(current);
        if (tab != null) {
            int w = tab.getWidth() / 4;
            canvas.drawRect(tab.getLeft() + w, getHeight() - 6, tab.getRight() - w, getHeight(), indicator);
        }
    }
}
