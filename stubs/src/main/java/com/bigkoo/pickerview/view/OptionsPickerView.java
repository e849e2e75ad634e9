// Stand-in for PickerView's OptionsPickerView (not served): one wheel of the items; confirm calls
// onOptionsSelect with the chosen index.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> items) {
        wheels.removeAllViews();
        String[] shown = new String[Math.max(1, items.size())];
        shown[0] = "";
        for (int n = 0; n < items.size(); n++) {
            // Items are shown with String.valueOf(item) here, while PickerView shows
            // getPickerViewText() for items that implement IPickerViewData.
            shown[n] = String.valueOf(items.get(n));
        }
        wheel = wheel("options1", 0, shown.length - 1, options.option1, null);
        wheel.setDisplayedValues(shown);
    }

    @Override
    protected void submit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel == null ? 0 : wheel.getValue(), 0, 0, v);
        }
    }
}
