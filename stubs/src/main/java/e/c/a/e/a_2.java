// Stand-in for PickerView's OptionsPickerView (not served): one wheel of the items; confirm calls
// onOptionsSelect with the chosen index.
package e.c.a.e;

import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class a_2<T> extends BasePickerView {
    private NumberPicker wheel;

    public a_2(e.c.a.b.a_2 options) {
        super(options);
    }

    /** setPicker. */
    public void a(List<T> items) {
        wheels.removeAllViews();
        String[] shown = new String[Math.max(1, items.size())];
        shown[0] = "";
        for (int n = 0; n < items.size(); n++) {
            shown[n] = String.valueOf(items.get(n));
        }
        wheel = wheel("options1", 0, shown.length - 1, options.j, null);
        wheel.setDisplayedValues(shown);
    }

    @Override
    protected void submit(View v) {
        if (options.a != null) {
            options.a.a(wheel == null ? 0 : wheel.getValue(), 0, 0, v);
        }
    }
}
