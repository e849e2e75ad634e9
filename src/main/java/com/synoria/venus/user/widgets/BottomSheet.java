package com.synoria.venus.user.widgets;

import android.app.Dialog;
import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/**
 * The app's name for QMUI's bottom sheet: every sheet is a QMUIBottomSheet (which extends this),
 * and the builders here are QMUI's under this name.
 */
public class BottomSheet extends Dialog {

    public BottomSheet(Context context) {
        super(context);
    }

    public static class BottomListSheetBuilder extends QMUIBottomSheet.BottomListSheetBuilder {
        public BottomListSheetBuilder(Context context) {
            super(context);
        }
    }

    public static class BottomGridSheetBuilder extends QMUIBottomSheet.BottomGridSheetBuilder {
        public BottomGridSheetBuilder(Context context) {
            super(context);
        }
    }
}
