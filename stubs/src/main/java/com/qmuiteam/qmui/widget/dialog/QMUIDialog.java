// Stand-in for QMUI's QMUIDialog (QMUI 1.x is not served for the support library): a white rounded dialog whose content a builder supplies.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
    }

    public abstract static class CustomDialogBuilder {
        private final Context mContext;

        public CustomDialogBuilder(Context context) {
            mContext = context;
        }

        /** Adds the content views to layout. */
        public abstract void onCreateContent(QMUIDialog dialog, ViewGroup layout, Context context);

        /**
         * The real builder also lays out a title and action buttons around the content; this
         * stub's dialog holds only what onCreateContent adds, inside a white box with rounded
         * corners.
         */
        public QMUIDialog create() {
            QMUIDialog dialog = new QMUIDialog(mContext);
            int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(pad / 2f);
            layout.setBackground(background);
            onCreateContent(dialog, layout, mContext);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
