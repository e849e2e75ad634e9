// Stand-in for QMUI's QMUIBottomSheet (QMUI 1.x is not served for the support library): a sheet at the bottom of the screen with a list or a grid of items.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIBottomSheet extends Dialog {
    public QMUIBottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void setContent(View content) {
        // This stub sets up no slide animation, unlike the real sheet, which animates its content
        // up from the bottom edge when shown and down again when dismissed.
        setContentView(content);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private static TextView item(Context context, CharSequence text, int padDp) {
        TextView view = new TextView(context);
        int pad = (int) (padDp * context.getResources().getDisplayMetrics().density);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(Color.DKGRAY);
        return view;
    }

    public static class BottomListSheetBuilder {
        private final Context context;
        private final List<String> items = new ArrayList<>();
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context) {
            this.context = context;
        }

        /** addItem(String): the text is also the item's tag. */
        public BottomListSheetBuilder addItem(String textAndTag) {
            items.add(textAndTag);
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            final QMUIBottomSheet sheet = new QMUIBottomSheet(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                final String tag = items.get(i);
                TextView row = item(context, tag, 16);
                row.setTag(tag);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(sheet, v, position, tag);
                        }
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            sheet.setContent(list);
            return sheet;
        }

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
        }
    }

    public static class BottomGridSheetBuilder {
        public static final int FIRST_LINE = 0, SECOND_LINE = 1;
        private final Context context;
        private final List<Object[]> items = new ArrayList<>();
        private OnSheetItemClickListener listener;
        private boolean showButton = true;

        public BottomGridSheetBuilder(Context context) {
            this.context = context;
        }

        public BottomGridSheetBuilder addItem(int imageRes, CharSequence text, Object tag, int style) {
            items.add(new Object[]{imageRes, text, tag, style});
            return this;
        }

        public BottomGridSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomGridSheetBuilder setIsShowButton(boolean showButton) {
            this.showButton = showButton;
            return this;
        }

        public QMUIBottomSheet build() {
            final QMUIBottomSheet sheet = new QMUIBottomSheet(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout[] lines = new LinearLayout[2];
            for (Object[] item : items) {
                int line = (Integer) item[3] == SECOND_LINE ? 1 : 0;
                if (lines[line] == null) {
                    lines[line] = new LinearLayout(context);
                }
                TextView cell = item(context, (CharSequence) item[1], 12);
                cell.setCompoundDrawablesWithIntrinsicBounds(0, (Integer) item[0], 0, 0);
                cell.setTag(item[2]);
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(sheet, v);
                        }
                    }
                });
                lines[line].addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            for (LinearLayout line : lines) {
                if (line != null) {
                    root.addView(line);
                }
            }
            if (showButton) {
                TextView cancel = item(context, "取消", 16);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sheet.dismiss();
                    }
                });
                root.addView(cancel);
            }
            sheet.setContent(root);
            return sheet;
        }

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView);
        }
    }
}
