// Stand-in for QMUI's QMUITipDialog (QMUI 1.x is not served for the support library): a small dark box with a spinner and/or a tip.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUITipDialog extends Dialog {
    public QMUITipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {
        public static final int ICON_TYPE_NOTHING = 0, ICON_TYPE_LOADING = 1;
        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private String tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(String tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(pad / 2f);
            box.setBackground(background);
            // This stub draws an icon only for the loading type; the real builder also has
            // success, fail and info icon types, which this stub would show with no icon at all.
            if (iconType == ICON_TYPE_LOADING) {
                box.addView(new ProgressBar(context));
            }
            if (tipWord != null) {
                TextView tip = new TextView(context);
                tip.setText(tipWord);
                tip.setTextColor(Color.WHITE);
                box.addView(tip);
            }
            dialog.setContentView(box);
            return dialog;
        }
    }
}
