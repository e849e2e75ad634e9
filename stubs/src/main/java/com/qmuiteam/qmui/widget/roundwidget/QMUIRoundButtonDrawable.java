// Stand-in for QMUI's QMUIRoundButtonDrawable (QMUI 1.x is not served for the support library): a solid background whose corners are half its height.
package com.qmuiteam.qmui.widget.roundwidget;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class QMUIRoundButtonDrawable extends GradientDrawable {
    /** Replaces a plain colour background of the view with a rounded one of that colour. */
    static void round(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            QMUIRoundButtonDrawable rounded = new QMUIRoundButtonDrawable();
            rounded.setColor(((ColorDrawable) background).getColor());
            view.setBackground(rounded);
        }
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        setCornerRadius(Math.min(r.width(), r.height()) / 2f);
    }
}
