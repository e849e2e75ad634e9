// Stand-in for CalendarView's month/week view base (not served): lays out 7 columns of day cells, keeps
// the paints (b cur-month text, c other-month text, h scheme, i selected, j scheme text, k selected text,
// l today text) and sizes (p item height, q item width, r text baseline) that the app's views draw
// with, and selects the tapped day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseView extends View {
    protected Paint b = text(0xFF333333);
    protected Paint c = text(0xFFCCCCCC);
    protected Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint j = text(0xFF333333);
    protected Paint k = text(0xFFFFFFFF);
    protected Paint l = text(0xFFFF5722);
    protected int p;
    protected int q;
    protected float r;
    CalendarView view;

    public BaseView(Context context) {
        super(context);
        float d = getResources().getDisplayMetrics().density;
        p = (int) (48 * d);
        for (Paint t : new Paint[]{b, c, j, k, l}) {
            t.setTextSize(15 * d);
        }
        h.setColor(0xFF4A90E2);
        i.setColor(0xFF4A90E2);
        i.setStyle(Paint.Style.FILL);
    }

    private static Paint text(int color) {
        Paint t = new Paint(Paint.ANTI_ALIAS_FLAG);
        t.setColor(color);
        t.setTextAlign(Paint.Align.CENTER);
        return t;
    }

    /** Number of week rows shown. */
    abstract int rows();

    /** The day in the first cell. */
    abstract java.util.Calendar first();

    /** The Sunday that starts the week of the given day (month 1-12). */
    static java.util.Calendar sundayOf(int year, int month, int day) {
        java.util.Calendar t = java.util.Calendar.getInstance();
        t.clear();
        t.set(year, month - 1, day);
        t.add(java.util.Calendar.DAY_OF_MONTH, 1 - t.get(java.util.Calendar.DAY_OF_WEEK));
        return t;
    }

    abstract void drawCell(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean selected);

    /** onPreviewHook: sizes are known, drawing starts. */
    public void i() {
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), rows() * p);
    }

    Calendar dayAt(int index) {
        java.util.Calendar t = first();
        t.add(java.util.Calendar.DAY_OF_MONTH, index);
        Calendar day = new Calendar();
        day.a = t.get(java.util.Calendar.YEAR);
        day.b = t.get(java.util.Calendar.MONTH) + 1;
        day.c = t.get(java.util.Calendar.DAY_OF_MONTH);
        day.d = day.a == view.year && day.b == view.month;
        day.e_3 = day.toString().equals(view.today().toString());
        return day;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        q = getWidth() / 7;
        Paint.FontMetrics m = b.getFontMetrics();
        r = p / 2f - (m.ascent + m.descent) / 2;
        i();
        for (int n = 0; n < rows() * 7; n++) {
            Calendar day = dayAt(n);
            String key = day.toString();
            drawCell(canvas, day, n % 7 * q, n / 7 * p, view.schemes.containsKey(key), key.equals(view.selected.toString()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && q > 0) {
            int col = Math.min(6, (int) event.getX() / q);
            int row = Math.min(rows() - 1, (int) event.getY() / p);
            performClick();
            view.select(dayAt(row * 7 + col), true);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
