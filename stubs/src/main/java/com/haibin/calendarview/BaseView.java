// Stand-in for CalendarView's month/week view base (not served): lays out 7 columns of day cells, keeps
// the paints and sizes (item height and width, text baseline) that the app's views draw with, and
// selects the tapped day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = text(0xFF333333);
    protected Paint mOtherMonthTextPaint = text(0xFFCCCCCC);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = text(0xFF333333);
    protected Paint mSelectTextPaint = text(0xFFFFFFFF);
    protected Paint mCurDayTextPaint = text(0xFFFF5722);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    CalendarView view;

    public BaseView(Context context) {
        super(context);
        float d = getResources().getDisplayMetrics().density;
        // Cell height is fixed at 48 dp here, and the text colours set above are fixed too;
        // CalendarView takes these from attributes such as calendar_height and
        // current_month_text_color.
        mItemHeight = (int) (48 * d);
        for (Paint t : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            t.setTextSize(15 * d);
        }
        mSchemePaint.setColor(0xFF4A90E2);
        mSelectedPaint.setColor(0xFF4A90E2);
        mSelectedPaint.setStyle(Paint.Style.FILL);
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
        // Weeks always start on Sunday here; CalendarView's week_start attribute, which can put
        // Monday or Saturday in the first column, is not read.
        t.add(java.util.Calendar.DAY_OF_MONTH, 1 - t.get(java.util.Calendar.DAY_OF_WEEK));
        return t;
    }

    abstract void drawCell(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean selected);

    /** Sizes are known, drawing starts. */
    public void onPreviewHook() {
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), rows() * mItemHeight);
    }

    Calendar dayAt(int index) {
        java.util.Calendar t = first();
        t.add(java.util.Calendar.DAY_OF_MONTH, index);
        Calendar day = new Calendar();
        day.year = t.get(java.util.Calendar.YEAR);
        day.month = t.get(java.util.Calendar.MONTH) + 1;
        day.day = t.get(java.util.Calendar.DAY_OF_MONTH);
        day.isCurrentMonth = day.year == view.year && day.month == view.month;
        day.isCurrentDay = day.toString().equals(view.today().toString());
        return day;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (m.ascent + m.descent) / 2;
        onPreviewHook();
        for (int n = 0; n < rows() * 7; n++) {
            Calendar day = dayAt(n);
            String key = day.toString();
            drawCell(canvas, day, n % 7 * mItemWidth, n / 7 * mItemHeight, view.schemes.containsKey(key), key.equals(view.selected.toString()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int col = Math.min(6, (int) event.getX() / mItemWidth);
            int row = Math.min(rows() - 1, (int) event.getY() / mItemHeight);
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
