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
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        //把图片模糊处理
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));

    }

    @Override
    public void onPreviewHook() {
        // Same truncation as the month view: a smaller side of 99 gives 38.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        dotOffset = ResHelper.dipToPx(getContext(), 3);
        dotRadius = ResHelper.dipToPx(getContext(), 2);

        // mSchemePaint is set up here rather than in the constructor, and this class never gives it
        // a color.
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setTextAlign(Paint.Align.CENTER);
    }

    public int circleRadius;

    public int dotOffset;
    public float dotRadius;



    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Week draws take no y, so the circle is centered at mItemHeight / 2 from the row top.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - dotOffset * 2, dotRadius, mSchemePaint);

    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        String day = String.valueOf(calendar.day);
        // Selection wins over hasScheme; unlike the month view, isCurrentMonth is never consulted here.
        if (isSelected) {
            canvas.drawText(day, cx, mTextBaseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(day, cx, mTextBaseLine, calendar.isCurrentDay ? mCurDayTextPaint : mSchemeTextPaint);

        } else {
            canvas.drawText(day, cx, mTextBaseLine, calendar.isCurrentDay ? mCurDayTextPaint : mCurMonthTextPaint
            );
        }
    }
}
