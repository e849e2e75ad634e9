// Stand-in for PickerView's OnTimeSelectListener (not served): a(date, v) = onTimeSelect.
package e.c.a.c;

import android.view.View;

import java.util.Date;

public interface g_2 {
    void a(Date date, View v);
}
