// Stand-in for QMUI's QMUITabSegment (QMUI 1.x is not served for the support library): a row of icon and text tabs, one selected, reporting selection changes.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {
    public static final int ICON_POSITION_LEFT = 0, ICON_POSITION_TOP = 1, ICON_POSITION_RIGHT = 2, ICON_POSITION_BOTTOM = 3;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;
    private int iconPosition = ICON_POSITION_LEFT;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private TypefaceProvider typefaceProvider;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDefaultTabIconPosition(int iconPosition) {
        this.iconPosition = iconPosition;
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
    }

    public void setTypefaceProvider(TypefaceProvider typefaceProvider) {
        this.typefaceProvider = typefaceProvider;
    }

    /** Shown by the next notifyDataChanged(). */
    public QMUITabSegment addTab(Tab tab) {
        tabs.add(tab);
        return this;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public Tab getTab(int index) {
        return tabs.get(index);
    }

    /** Shows every tab's current text, icon and colour. */
    public void notifyDataChanged() {
        while (getChildCount() > tabs.size()) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < tabs.size()) {
            final int index = getChildCount();
            TextView view = new AppCompatTextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            TextView view = (TextView) getChildAt(i);
            boolean isSelected = i == selected;
            int color = isSelected ? selectedColor : normalColor;
            view.setText(tab.text);
            view.setTextColor(color);
            boolean bold = typefaceProvider != null && (isSelected ? typefaceProvider.isSelectedTabBold() : typefaceProvider.isNormalTabBold());
            view.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
            Drawable icon = isSelected && tab.selectedIcon != null ? tab.selectedIcon : tab.normalIcon;
            if (icon != null) {
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                if (tab.dynamicChangeIconColor) {
                    icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
            view.setCompoundDrawables(iconPosition == ICON_POSITION_LEFT ? icon : null, iconPosition == ICON_POSITION_TOP ? icon : null,
                    iconPosition == ICON_POSITION_RIGHT ? icon : null, iconPosition == ICON_POSITION_BOTTOM ? icon : null);
        }
    }

    /** Reselecting reports onTabReselected(index); otherwise onTabUnselected(old) then onTabSelected(index). */
    public void selectTab(int index) {
        if (index == selected) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        notifyDataChanged();
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (old >= 0) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(index);
        }
    }

    public static class Tab {
        public final Drawable normalIcon, selectedIcon;
        public final boolean dynamicChangeIconColor;
        public CharSequence text;

        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
            this.dynamicChangeIconColor = dynamicChangeIconColor;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        /**
         * This stub never calls onDoubleTap, since it has no double-tap handling; the real tab
         * segment reports a double tap on a tab through this method.
         */
        void onDoubleTap(int index);
    }

    public interface TypefaceProvider {
        boolean isNormalTabBold();

        boolean isSelectedTabBold();
    }
}
