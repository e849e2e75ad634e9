// Stand-in for CalendarView's CalendarView (not served): a week-day bar over a month view, plus a week
// view (kept in step, hidden: no collapsing layout here). Their classes come from the layout attributes
// month_view / week_view, else the app's SimpleMonthView / SimpleWeekView. Today is selected at start;
// taps and month scrolls (scrollToPre, scrollToNext) select a day and call the listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    int year;
    int month;
    Calendar selected;
    Map<String, Calendar> schemes = new HashMap<>();
    private final BaseView monthView;
    private final BaseView weekView;
    private OnMonthChangeListener monthListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView t = new TextView(context);
            t.setText(w);
            t.setGravity(Gravity.CENTER);
            t.setPadding(0, 16, 0, 16);
            bar.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(bar);
        selected = today();
        year = selected.year;
        month = selected.month;
        // Without a month_view or week_view attribute this falls back to the app's own view
        // classes, where CalendarView would use its DefaultMonthView and DefaultWeekView.
        monthView = make(context, attr(attrs, "month_view", "com.synoria.venus.user.mvp.ui.study.view.SimpleMonthView"));
        weekView = make(context, attr(attrs, "week_view", "com.synoria.venus.user.mvp.ui.study.view.SimpleWeekView"));
        weekView.setVisibility(GONE);
    }

    private static String attr(AttributeSet attrs, String name, String fallback) {
        for (int n = 0; attrs != null && n < attrs.getAttributeCount(); n++) {
            if (name.equals(attrs.getAttributeName(n))) {
                return attrs.getAttributeValue(n);
            }
        }
        return fallback;
    }

    private BaseView make(Context context, String className) {
        try {
            BaseView v = (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            v.view = this;
            addView(v);
            return v;
        } catch (Exception e) {
            throw new IllegalStateException("calendar view " + className, e);
        }
    }

    Calendar today() {
        java.util.Calendar t = java.util.Calendar.getInstance();
        Calendar day = new Calendar();
        day.year = t.get(java.util.Calendar.YEAR);
        day.month = t.get(java.util.Calendar.MONTH) + 1;
        day.day = t.get(java.util.Calendar.DAY_OF_MONTH);
        day.isCurrentMonth = true;
        day.isCurrentDay = true;
        return day;
    }

    public int getCurYear() {
        return today().year;
    }

    public int getCurMonth() {
        return today().month;
    }

    public int getCurDay() {
        return today().day;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = map == null ? new HashMap<String, Calendar>() : map;
        update();
    }

    /** Redraws. */
    public void update() {
        monthView.invalidate();
        weekView.invalidate();
    }

    /** Scrolls to the previous month. */
    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    /** Scrolls to the next month. */
    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    private void showMonth(int y, int m) {
        year = y;
        month = m;
        Calendar now = today();
        Calendar day = now;
        if (now.year != y || now.month != m) {
            day = new Calendar();
            day.year = y;
            day.month = m;
            day.day = 1;
            day.isCurrentMonth = true;
        }
        if (monthListener != null) {
            monthListener.onMonthChange(y, m);
        }
        select(day, false);
    }

    void select(Calendar day, boolean isClick) {
        if (day.year != year || day.month != month) {
            year = day.year;
            month = day.month;
            if (monthListener != null) {
                monthListener.onMonthChange(year, month);
            }
        }
        day.isCurrentMonth = true;
        selected = day;
        update();
        if (selectListener != null) {
            // No year range is kept here, so onCalendarOutOfRange is never called; CalendarView
            // limits years through its min_year and max_year attributes and reports days outside
            // them there.
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
