/*
 * Collects the three inputs for a new learning plan (one book or book list, a start time and an
 * end time) and submits them through the presenter. Tapping the add box opens PlanSelectActivity
 * for a result, and onActivityResult stores the chosen type, id and cover and shows the cover.
 * Each time label opens a wheel picker whose callback writes both the field and the label. The
 * create button checks the fields in order and builds a CreateLearnPlanDto; when the presenter
 * answers through handleMessage, an UpdatePlan event is posted and the screen closes.
 */
package com.synoria.venus.user.mvp.ui.study;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.post.CreateLearnPlanDto;
import com.synoria.venus.user.mvp.model.event.UpdatePlan;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import app.ui.base.BaseActivity;
import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.utils.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 创建学习计划，选择图书/书单，选择时间
 */

public class PlanActivity extends BaseActivity<ApiPresenter> {
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.iv_cover)
    public AppCompatImageView ivCover;
    @BindView(R.id.btn_add)
    public QMUIAlphaFrameLayout btnAdd;
    @BindView(R.id.tv_start_time)
    public QMUIAlphaTextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public QMUIAlphaTextView tvEndTime;
    @BindView(R.id.btn_create_plan)
    public QMUIRoundButton btnCreatePlan;

    /**
     * Both times hold the picker's "yyyy-MM-dd HH:mm" text and start empty, so plan creation is
     * refused until each one has been picked.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * Filled only by onActivityResult; bookType decides whether bookId is sent as a book id or as
     * a book list id.
     */
    public String bookId;
    public String coverUrl;
    public int bookType = 0; // 0-图书 1-书单

    /**
     * 显示时间选择器
     */
    public final void showTimePicker(final boolean isStart) {
        // The picker opens on the current date and time.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013,1,1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2020,1,1);
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // isStart is captured from the call, so one listener shape serves both labels;
                // each new pick overwrites the earlier value.
                if (isStart) {
                    startTime = formatDate(date);
                    tvStartTime.setText(startTime);
                } else{
                    endTime = formatDate(date);
                    tvEndTime.setText(endTime);
                }
            }
        };
        PickerOptions options = new PickerOptions(2);
        options.context = this;
        options.timeSelectListener = listener;
        // Year, month, day, hour and minute wheels are shown and the seconds wheel is hidden,
        // which matches the minute-precision format and the empty seconds label.
        options.type = new boolean[]{true, true, true, true, true, false};
        options.textSizeTitle = 20;
        options.textSizeContent = 18;
        options.dividerColor = ContextCompat.getColor(this, R.color.app_color_blue_2);
        options.bgColorWheel = ContextCompat.getColor(this, R.color.app_color_blue_2);
        options.bgColorTitle = ContextCompat.getColor(this, R.color.app_color_blue_2);
        options.textColorTitle = ContextCompat.getColor(this, R.color.app_color_description);
        options.textColorCancel = ContextCompat.getColor(this, R.color.app_color_background);
        options.textColorConfirm = ContextCompat.getColor(this, R.color.app_color_white);
        options.textColorCenter = ContextCompat.getColor(this, R.color.app_color_white);
        options.date = selectedDate;
        options.label_year = "年";
        options.label_month = "月";
        options.label_day = "日";
        options.label_hours = "时";
        options.label_minutes = "分";
        options.label_seconds = "";
        // A new picker is built and shown on every tap; no reference to it is kept.
        new TimePickerView(options).show();
    }

    /**
     * 点击事件注册
     * @param v 视图
     */
    @OnClick({R.id.btn_add, R.id.tv_start_time, R.id.tv_end_time, R.id.btn_create_plan})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_add:
                // The selection screen replies through onActivityResult with the extras type, id
                // and url.
                startActivityForResult(new Intent(this, PlanSelectActivity.class), 123);
                break;
            case R.id.tv_start_time:
                showTimePicker(true);
                break;
            case R.id.tv_end_time:
                showTimePicker(false);
                break;
            case R.id.btn_create_plan:
                // Checks run in order (book, then start, then end), and only the first missing
                // value is reported; nothing is sent until all three are set.
                if(ArtUtils.isEmpty((CharSequence) bookId))
                    showToast("未添加图书或书单");
                else if(ArtUtils.isEmpty((CharSequence) startTime))
                    showToast("未添加开始时间");
                else if(ArtUtils.isEmpty((CharSequence) endTime))
                    showToast("未添加结束时间");
                else {
                    List<String> ids = new ArrayList<>();
                    ids.add(bookId);
                    CreateLearnPlanDto planDto = new CreateLearnPlanDto();
                    // Seconds are appended to the minute-precision text, so a picked value ending
                    // in 14:30 is sent ending in 14:30:00.
                    planDto.setStartTime(startTime+":00");
                    planDto.setEndTime(endTime+":00");
                    // The single selected id goes into exactly one of the two lists, chosen by
                    // bookType; the other list is not set.
                    if(bookType==0)
                        planDto.setBookIdList(ids);
                    else
                        planDto.setPackIdList(ids);
                    presenter.createLearnPlan(Message.obtain(this,new Object()),planDto);
                }
                break;
        }
    }

    /**
     * 格式化时间
     * @param date 时间
     * @return 格式化后的字符串
     */
    public final String formatDate(Date date){
        // A new formatter is built on each call; the pattern drops seconds, which the create step
        // adds back.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(date);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Any message that reaches this method counts as completion. Listeners of UpdatePlan are
        // notified and the screen closes, and msg.what is never checked.
        EventBusManager.getInstance().post(new UpdatePlan());
        finish();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_plan;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result changes the selection; a cancelled pick leaves the earlier book, times
        // and cover as they were.
        if(resultCode==RESULT_OK){
            // These keys match the ones written by PlanSelectActivity.setResultAndFinish; a
            // missing type defaults to 0, which means a book.
            bookType = data.getIntExtra("type",0);
            bookId = data.getStringExtra("id");
            coverUrl = data.getStringExtra("url");
            ViewGroup.LayoutParams layoutParams = ivCover.getLayoutParams();
            // The cover box is set to width 190 and height 210, each passed through DeviceUtils.dpToPixel.
            layoutParams.height = (int) DeviceUtils.dpToPixel(this, 210.0F);
            layoutParams.width = (int) DeviceUtils.dpToPixel(this, 190.0F);
            ivCover.setLayoutParams(layoutParams);
            loadImage(this,ivCover,coverUrl);
            // Clears the add box's background once a cover has been loaded into it.
            btnAdd.setBackgroundColor(Color.TRANSPARENT);

        }
    }
}
