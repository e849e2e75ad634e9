// Stand-in for PickerView's PickerOptions (not served): the settings the app gives a picker (its
// context and listener, first option, shown year..second wheels, start date, labels, colours, text sizes).
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public final int pickerType;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int option1;
    public boolean isRestoreItem;
    public boolean[] type = {true, true, true, false, false, false};
    public java.util.Calendar date;
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    public int textColorConfirm = 0xFF057DFF, textColorCancel = 0xFF057DFF, textColorTitle = 0xFF000000, bgColorWheel = 0xFFFFFFFF, bgColorTitle = 0xFFF5F5F5;
    public int textSizeTitle = 18, textSizeContent = 18, textColorCenter = 0xFF000000, dividerColor;
    public boolean isCenterLabel;

    public PickerOptions(int type) {
        pickerType = type;
    }
}
