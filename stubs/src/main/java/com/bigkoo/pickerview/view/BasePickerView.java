// Stand-in for PickerView's dialog base (not served): a bottom dialog with 取消 / 确定 over a row of
// wheels (NumberPickers). For tests: the confirm button has tag "submit", the wheels tags of their part.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Dialog dialog;
    protected final LinearLayout wheels;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.addView(button("取消", "cancel", options.textColorCancel));
        TextView title = new TextView(options.context);
        title.setTextColor(options.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", "submit", options.textColorConfirm));
        root.addView(bar);
        wheels = new LinearLayout(options.context);
        wheels.setBackgroundColor(options.bgColorWheel);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private Button button(String text, final String tag, int color) {
        Button b = new Button(options.context);
        b.setText(text);
        b.setTag(tag);
        b.setTextColor(color);
        b.setBackgroundColor(0);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("submit".equals(tag)) {
                    submit(v);
                }
                dialog.dismiss();
            }
        });
        return b;
    }

    /**
     * Wheels here are the platform's NumberPickers, not PickerView's own WheelView, so
     * options.textSizeContent, dividerColor and isCenterLabel are not applied. A non-empty label
     * is added to every row, whereas PickerView with isCenterLabel set draws it only beside the
     * centre row.
     */
    protected NumberPicker wheel(String tag, int min, int max, int value, final String label) {
        // Rows around the selected one are not faded out: they keep their own colour, set below.
        NumberPicker w = new NumberPicker(options.context) {
            @Override
            protected float getTopFadingEdgeStrength() {
                return 0;
            }

            @Override
            protected float getBottomFadingEdgeStrength() {
                return 0;
            }
        };
        w.setTag(tag);
        w.setMinValue(min);
        w.setMaxValue(max);
        w.setValue(Math.max(min, Math.min(max, value)));
        if (label != null && !label.isEmpty()) {
            w.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int v) {
                    return v + label;
                }
            });
        }
        // The selected row in the app's centre text colour, the rows around it in that colour a little dimmed.
        w.setTextColor(options.textColorCenter & 0x00FFFFFF | 0xB3000000);
        for (int n = 0; n < w.getChildCount(); n++) {
            if (w.getChildAt(n) instanceof TextView) {
                ((TextView) w.getChildAt(n)).setTextColor(options.textColorCenter);
            }
        }
        wheels.addView(w);
        return w;
    }

    protected abstract void submit(View v);

    /** Shows the dialog. */
    public void show() {
        dialog.show();
    }
}
