// Stand-in for CalendarView's Calendar (not served): one day; month 1-12, isCurrentMonth = in the shown
// month, isCurrentDay = today. toString is the yyyyMMdd key of scheme marks.
package com.haibin.calendarview;

public class Calendar {
    public int year;
    public int month;
    public int day;
    public boolean isCurrentMonth;
    public boolean isCurrentDay;

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
