// Stand-in for CalendarView's Calendar (not served): one day; a year, b month (1-12), c day,
// d in the shown month, e_3 today. toString is the yyyyMMdd key of scheme marks.
package com.haibin.calendarview;

public class Calendar {
    public int a;
    public int b;
    public int c;
    public boolean d;
    public boolean e_3;

    @Override
    public String toString() {
        return a + (b < 10 ? "0" : "") + b + (c < 10 ? "0" : "") + c;
    }
}
