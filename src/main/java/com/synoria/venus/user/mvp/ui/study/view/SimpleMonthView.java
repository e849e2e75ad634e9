/*
 * Draws each day cell of a month calendar: a blurred circle behind the selected day, a small
 * accent-colored dot near the bottom of days that have a scheme, and the day number. The paint for
 * the day number depends on whether the day is selected, has a scheme, is today, or belongs to the
 * current month. onPreviewHook derives the circle radius and dot metrics from the cell size and
 * screen density. The draw methods then read these public fields.
 */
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

public class SimpleMonthView extends MonthView {

    public SimpleMonthView(Context context) {
        super(context);

        //兼容硬件加速无效的代码
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        //把模糊
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));

        // The dot paint is set up once here, with a fixed accent color that ignores any per-day
        // scheme color.
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(ContextCompat.getColor(getContext(),R.color.colorAccent));
    }

    @Override
    public void onPreviewHook() {
        // Integer math divides before multiplying, so it truncates early: for an 83x100 cell, min
        // is 83, 83 / 5 = 16, and 16 * 2 = 32px.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // On a density-2 screen the 3dp offset becomes 6px and the 2dp radius 4px.
        dotOffset = ResHelper.dipToPx(getContext(), 3);
        dotRadius = ResHelper.dipToPx(getContext(), 2);
    }

    public int circleRadius;

    public Paint dotPaint = new Paint();
    public int dotOffset;
    public float dotRadius;


    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The circle is centered in the cell, so its radius must stay under half the smaller side
        // to avoid clipping into neighbors.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The dot's center sits two dotOffsets above y + mItemHeight, so a 3dp offset puts it 6dp up.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dotOffset * 2, dotRadius, dotPaint);

    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float top = y + mTextBaseLine;

        String day = String.valueOf(calendar.day);
        // Selection wins over hasScheme, and isCurrentDay is tested before isCurrentMonth in both other branches.
        if (isSelected) {
            canvas.drawText(day, cx, top, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(day, cx, top, calendar.isCurrentDay ? mCurDayTextPaint :
                    (calendar.isCurrentMonth ? mSchemeTextPaint : mOtherMonthTextPaint));

        } else {
            canvas.drawText(day, cx, top,
                    calendar.isCurrentDay ? mCurDayTextPaint : (calendar.isCurrentMonth ? mCurMonthTextPaint :
                            mOtherMonthTextPaint));
        }
    }

    @Override
    public void onLoopStart(int x, int y) {

    }
}
