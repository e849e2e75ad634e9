// Stand-in for CalendarView's MonthView (not served): six week rows of the shown month. Hooks the app
// overrides: onDrawSelected (true = draw the scheme too), onDrawScheme, onDrawText, onLoopStart.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    public abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    public abstract void onLoopStart(int x, int y);

    @Override
    int rows() {
        return 6;
    }

    @Override
    java.util.Calendar first() {
        return sundayOf(view.year, view.month, 1);
    }

    @Override
    void drawCell(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean selected) {
        onLoopStart(x, y);
        boolean withScheme = !selected || onDrawSelected(canvas, day, x, y, hasScheme);
        if (hasScheme && withScheme) {
            onDrawScheme(canvas, day, x, y);
        }
        onDrawText(canvas, day, x, y, hasScheme, selected);
    }
}
