package com.synoria.venus.user.mvp.ui.study.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.mob.tools.utils.ResHelper;

public class SimpleWeekView extends WeekView {

    public SimpleWeekView(Context context) {
        super(context);

        //兼容硬件加速无效的代码
        setLayerType(View.LAYER_TYPE_SOFTWARE, i);
        //把图片模糊处理
        i.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));

    }

    @Override
    public void i() {
        // Same truncation as the month view: a smaller side of 99 gives 38.
        circleRadius = Math.min(q, p) / 5 * 2;
        dotOffset = ResHelper.dipToPx(getContext(), 3);
        dotRadius = ResHelper.dipToPx(getContext(), 2);

        // The h paint is set up here rather than in the constructor, and this class never gives it
        // a color.
        h.setAntiAlias(true);
        h.setStyle(Paint.Style.FILL);
        h.setTextAlign(Paint.Align.CENTER);
    }

    public int circleRadius;

    public int dotOffset;
    public float dotRadius;



    @Override
    public boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Week draws take no y, so the circle is centered at p / 2 from the row top.
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, i);
        return false;
    }

    @Override
    public void a(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + q / 2, p - dotOffset * 2, dotRadius, h);

    }

    @Override
    public void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        String day = String.valueOf(calendar.c);
        // Selection wins over hasScheme; unlike the month view, d is never consulted here.
        if (isSelected) {
            canvas.drawText(day, cx, r, k);
        } else if (hasScheme) {
            canvas.drawText(day, cx, r, calendar.e_3 ? l : j);

        } else {
            canvas.drawText(day, cx, r, calendar.e_3 ? l : b
            );
        }
    }
}
