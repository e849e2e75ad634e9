// Stand-in for CalendarView's MonthView (not served): six week rows of the shown month. Hooks as the app
// overrides them: a(canvas,day,x,y,hasScheme) onDrawSelected (true = draw the scheme too),
// a(canvas,day,x,y) onDrawScheme, a(canvas,day,x,y,hasScheme,isSelected) onDrawText, b(x,y) onLoopStart.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    public abstract boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    public abstract void a(Canvas canvas, Calendar calendar, int x, int y);

    public abstract void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    public abstract void b(int x, int y);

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
        b(x, y);
        boolean withScheme = !selected || a(canvas, day, x, y, hasScheme);
        if (hasScheme && withScheme) {
            a(canvas, day, x, y);
        }
        a(canvas, day, x, y, hasScheme, selected);
    }
}
