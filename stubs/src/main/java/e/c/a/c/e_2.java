// Stand-in for PickerView's OnOptionsSelectListener (not served): a(...) = onOptionsSelect.
package e.c.a.c;

import android.view.View;

public interface e_2 {
    void a(int options1, int options2, int options3, View v);
}
