// Stand-in for PickerView's dialog base (not served): a bottom dialog with 取消 / 确定 over a row of
// wheels (NumberPickers). For tests: the confirm button has tag "submit", the wheels tags of their part.
package e.c.a.e;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import e.c.a.b.a_2;

public abstract class BasePickerView {
    protected final a_2 options;
    protected final Dialog dialog;
    protected final LinearLayout wheels;

    protected BasePickerView(a_2 options) {
        this.options = options;
        dialog = new Dialog(options.Q);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(options.Q);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(options.Q);
        bar.setBackgroundColor(options.Y);
        bar.addView(button("取消", "cancel", options.V));
        TextView title = new TextView(options.Q);
        title.setTextColor(options.W);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.a0);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", "submit", options.U));
        root.addView(bar);
        wheels = new LinearLayout(options.Q);
        wheels.setBackgroundColor(options.X);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private Button button(String text, final String tag, int color) {
        Button b = new Button(options.Q);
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

    protected NumberPicker wheel(String tag, int min, int max, int value, final String label) {
        // Rows around the selected one are not faded out: they keep their own colour, set below.
        NumberPicker w = new NumberPicker(options.Q) {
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
        w.setTextColor(options.d0 & 0x00FFFFFF | 0xB3000000);
        for (int n = 0; n < w.getChildCount(); n++) {
            if (w.getChildAt(n) instanceof TextView) {
                ((TextView) w.getChildAt(n)).setTextColor(options.d0);
            }
        }
        wheels.addView(w);
        return w;
    }

    protected abstract void submit(View v);

    /** Shows the dialog. */
    public void j() {
        dialog.show();
    }
}
