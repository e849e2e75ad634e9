// Stand-in for CalendarView's WeekView (not served): the week of the selected day. Hooks as the app
// overrides them (MonthView's without y): onDrawSelected, onDrawScheme, onDrawText.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    public abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    int rows() {
        return 1;
    }

    @Override
    java.util.Calendar first() {
        return sundayOf(view.selected.year, view.selected.month, view.selected.day);
    }

    @Override
    void drawCell(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean selected) {
        boolean withScheme = !selected || onDrawSelected(canvas, day, x, hasScheme);
        if (hasScheme && withScheme) {
            onDrawScheme(canvas, day, x);
        }
        onDrawText(canvas, day, x, hasScheme, selected);
    }
}
