package com.synoria.venus.user.mvp.ui.study.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.mob.tools.utils.ResHelper;
import com.synoria.venus.user.R;

/**
 * Month cells are drawn as a blurred circle, a small dot and the day number.
 */
public class SimpleMonthView extends MonthView {

    public SimpleMonthView(Context context) {
        super(context);

        //兼容硬件加速无效的代码
        setLayerType(View.LAYER_TYPE_SOFTWARE, i);
        //把模糊
        i.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));

        // The dot paint is set to filled and centered once here; only its color comes from
        // resources.
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(ContextCompat.getColor(getContext(),R.color.colorAccent));
    }

    @Override
    public void i() {
        // Integer division happens before doubling, so a smaller side of 99 gives 99/5*2 = 38, not
        // 39.6.
        circleRadius = Math.min(q, p) / 5 * 2;
        dotOffset = ResHelper.dipToPx(getContext(), 3);
        dotRadius = ResHelper.dipToPx(getContext(), 2);
    }

    public int circleRadius;

    public Paint dotPaint = new Paint();
    public int dotOffset;
    public float dotRadius;


    @Override
    public boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, i);
        return false;
    }

    @Override
    public void a(Canvas canvas, Calendar calendar, int x, int y) {
        // The dot's center sits two dotOffsets above y + p, so a 3dp offset puts it 6dp up.
        canvas.drawCircle(x + q / 2, y + p - dotOffset * 2, dotRadius, dotPaint);

    }

    @Override
    public void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        float top = y + r;

        String day = String.valueOf(calendar.c);
        // Selection wins over hasScheme, and e_3 is tested before d in both other branches.
        if (isSelected) {
            canvas.drawText(day, cx, top, k);
        } else if (hasScheme) {
            canvas.drawText(day, cx, top, calendar.e_3 ? l :
                    (calendar.d ? j : c));

        } else {
            canvas.drawText(day, cx, top,
                    calendar.e_3 ? l : (calendar.d ? b :
                            c));
        }
    }

    @Override
    public void b(int x, int y) {

    }
}
