// Stand-in for PickerView's TimePickerView (not served): wheels for the parts options.type shows
// (year, month, day, hour, min, second), starting at options.date or now; confirm calls onTimeSelect.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private final Calendar date;
    private final NumberPicker[] parts = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        String[] labels = {options.label_year, options.label_month, options.label_day, options.label_hours, options.label_minutes, options.label_seconds};
        for (int n = 0; n < 6; n++) {
            if (options.type[n]) {
                int value = date.get(FIELDS[n]) + (n == 1 ? 1 : 0);
                // The day wheel always spans 1 to 31 here, whereas PickerView fits the day range
                // to the chosen month; submit clamps the day instead, so day 31 in a 30-day month
                // gives the 30th.
                parts[n] = wheel(TAGS[n], MIN[n], MAX[n], value, labels[n]);
            }
        }
    }

    @Override
    protected void submit(View v) {
        Calendar chosen = (Calendar) date.clone();
        int day = parts[2] != null ? parts[2].getValue() : chosen.get(Calendar.DAY_OF_MONTH);
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int n = 0; n < 6; n++) {
            if (parts[n] != null && n != 2) {
                chosen.set(FIELDS[n], parts[n].getValue() - (n == 1 ? 1 : 0));
            }
        }
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
        }
    }
}
