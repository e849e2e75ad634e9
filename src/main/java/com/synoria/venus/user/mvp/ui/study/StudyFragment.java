/*
 * Shows a month calendar with a list of study-plan entries for the selected day, and switches
 * between an empty-state panel and the plan panel depending on how many plans exist. Every
 * pull-to-refresh, date selection or subscribed event ends in refreshLayout.autoRefresh, whose
 * listener sends two presenter requests: the plan total, and the details for selectedDate.
 * Responses come back through handleMessage, keyed by message.what: 123 refills planList and stops
 * the refresh spinner, while any other code replaces planTotal and repaints the calendar markers.
 * planList is shared with the adapter, so it is edited in place and never reassigned.
 */
package com.synoria.venus.user.mvp.ui.study;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.synoria.venus.user.R;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.synoria.venus.user.mvp.model.entity.PlanDetailEntity;
import com.synoria.venus.user.mvp.model.entity.PlanTotalEntity;
import com.synoria.venus.user.mvp.model.event.UpdateData;
import com.synoria.venus.user.mvp.model.event.UpdatePlan;
import com.synoria.venus.user.mvp.model.event.UpdateUserInfo;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;
import com.synoria.venus.user.widgets.RecycleViewDivider;

import common.utils.AppUtils;

import app.ui.base.BaseFragment;
import app.invention.adapter.PlanAdapter;
import app.main.study.StudyLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.Message;

import org.simple.eventbus.Subscriber;

public class StudyFragment extends BaseFragment<ApiPresenter> implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    @BindView(R.id.btn_add_plan)
    public QMUIRoundButton btnAddPlan;
    @BindView(R.id.layout_knowledge_empty)
    public LinearLayout layoutKnowledgeEmpty;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.layout_plan)
    public LinearLayout layoutPlan;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_date_title)
    public TextView tvDateTitle;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.calendarLayout)
    public CalendarLayout calendarLayout;
    @BindView(R.id.tv_nodata)
    public TextView tvNodata;

    /**
     * Both dates hold zero-padded strings from formatDate; todayDate is fixed in initData, while
     * selectedDate follows each calendar selection and is sent with every detail request.
     */
    public String todayDate;
    public String selectedDate;
    /**
     * This is the same list instance handed to the adapter in initData; handleMessage clears and
     * refills it so the adapter sees the new rows.
     */
    public List<PlanDetailEntity> planList = new ArrayList<>();
    public PlanAdapter adapter;
    /**
     * Starts as an empty entity so hasLearnPlan can be called before the first total response;
     * each total response replaces it.
     */
    public PlanTotalEntity planTotal = new PlanTotalEntity();

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(getContext()));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment, null);
    }

    /**
     * 获取学习计划总数
     */
    private void requestPlanTotal() {
        // The what code 124 lands in the non-123 branch of handleMessage, which treats the payload
        // as the plan total.
        presenter.loadPlanTotal(Message.obtain(this, 124, new Object()));
    }

    /**
     * 计划详情
     */
    private void requestPlanDetail() {
        // Sends selectedDate as it stands at this call, so the date must be updated before the
        // refresh that triggers this request.
        presenter.loadPlanDetail(Message.obtain(this, 123, new Object()), selectedDate);
    }

    /**
     * 是否有学习计划
     */
    public boolean hasLearnPlan() {
        // Reads the most recent total response; a count of 0 means the user has no plan.
        return planTotal.getLearnPlanCount() != 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Today's date from the calendar seeds both todayDate and selectedDate, so the first
        // detail request is for today and the title check in onCalendarSelect has a value to
        // compare with.
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        int day = calendarView.getCurDay();
        todayDate = formatDate(year + "-" + month + "-" + day);
        selectedDate = formatDate(year + "-" + month + "-" + day);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        tvTime.setText(year + "年" + month + "月");
        adapter = new PlanAdapter(getContext(), planList);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, 4, getResources().getColor(R.color.app_listview_gap)));
        recyclerView.setLayoutManager(new StudyLayoutManager(this, getContext()));
        recyclerView.setAdapter(adapter);
        // One refresh fires both requests, but only the detail response (what 123) calls
        // finishRefresh, so the spinner stops when that response arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestPlanTotal();
                requestPlanDetail();
            }
        });
        // When not logged in, no request is made and both panels keep their layout defaults.
        if (UserManager.get().isLogin()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        if (123 == message.what) {
            refreshLayout.finishRefresh();
            // The cast is unchecked; when AppUtils.isEmpty reports the list empty, planList stays
            // cleared and the no-data text is shown instead.
            List<PlanDetailEntity> entities = (List<PlanDetailEntity>) message.obj;
            planList.clear();
            if (!AppUtils.isEmpty(entities)) {
                planList.addAll(entities);
                tvNodata.setVisibility(View.GONE);
            } else {
                tvNodata.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Every message other than 123 is taken as the total; when the payload fails the
            // isNull check, the panels and markers are left as they were.
            planTotal = (PlanTotalEntity) message.obj;
            if (!AppUtils.isNull(planTotal)) {
                if (planTotal.getLearnPlanCount() == 0) {
                    layoutKnowledgeEmpty.setVisibility(View.VISIBLE);
                    layoutPlan.setVisibility(View.GONE);

                } else {
                    layoutKnowledgeEmpty.setVisibility(View.GONE);
                    layoutPlan.setVisibility(View.VISIBLE);
                    Map<String, Calendar> map = new HashMap<>();
                    Map<String, Calendar> schemes = new HashMap<>();
                    map.clear();
                    // learnDays maps keys to lists of "y-m-d" strings; all lists are merged into
                    // one marker map, so each listed day is marked whichever entry it came from.
                    Map<String, List<String>> learnDays = planTotal.getLearnDays();
                    for (String s : learnDays.keySet()) {
                        List<String> days = learnDays.get(s);
                        schemes.clear();
                        for (String date : days) {
                            // Parts are parsed as year, month and day; a string with fewer than
                            // three parts, or with non-numeric parts, throws.
                            String[] split = date.split("-");
                            int y = Integer.parseInt(split[0]);
                            int m = Integer.parseInt(split[1]);
                            int d = Integer.parseInt(split[2]);
                            // Keyed by the Calendar's string form; the marker Calendar carries
                            // only year, month and day.
                            schemes.put(createCalendar(y, m, d).toString(), createCalendar(y, m, d));
                        }
                        map.putAll(schemes);
                    }
                    // Replaces the calendar's marker set with the merged map.
                    calendarView.setSchemeDate(map);
                }
            }
        }
    }

    @OnClick({R.id.back_next, R.id.btn_add_plan, R.id.back_prev})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_prev:
                calendarView.scrollToPre();
                break;
            case R.id.back_next:
                calendarView.scrollToNext();
                break;
            case R.id.btn_add_plan:
                // Users who are not logged in are sent to login instead of plan creation.
                AppUtils.startActivity(UserManager.get().isLogin() ? PlanActivity.class : LoginActivity.class);
                break;
        }
    }

    /**
     * Selections outside the calendar's range do nothing.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 选中日期后刷新当天的学习内容
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(calendar.year).append("-").append(calendar.month).append("-").append(calendar.day);
        // Calendar fields are unpadded ints, so formatting is needed for the string comparison
        // with todayDate and for the request date; for example, month 5 and day 12 become
        // "-05-12".
        selectedDate = formatDate(stringBuilder.toString());
        // The title reads "今日" only when the selected day equals today; otherwise it shows the
        // formatted date.
        tvDateTitle.setText((todayDate.equals(selectedDate) ? "今日" : selectedDate) + "学习内容");
        // Refreshes only after selectedDate is set, so the detail request carries the new date;
        // the total is re-requested as well.
        refreshLayout.autoRefresh();
    }

    // 月、日不足两位时补零
    public final String formatDate(String date) {
        // Expects at least three dash-separated parts, otherwise it throws
        // ArrayIndexOutOfBoundsException; only one-character month or day parts get a leading
        // zero, while longer parts and the year pass through unchanged.
        String[] split = date.split("-");
        return "" + split[0] + (split[1].length() == 1 ? "-0" + split[1] : "-" + split[1]) + (split[2].length() == 1 ? "-0" + split[2] : "-" + split[2]);
    }

    @Override
    public void onMonthChange(int year, int month) {
        tvTime.setText(year + "年" + month + "月");
    }

    /**
     * 创建用于日历标记的日期
     */
    public final Calendar createCalendar(int y, int m, int d) {
        // Setting year, month and day is enough for both the scheme-map key and the marker.
        Calendar calendar = new Calendar();
        calendar.year = y;
        calendar.month = m;
        calendar.day = d;
        return calendar;
    }

    /**
     * 刷新日历
     */
    public void refreshCalendar() {
        // Asks the calendar view to update its display; the markers themselves change only when a
        // new total response reaches handleMessage.
        calendarView.update();
    }

    // 用户信息更新后刷新学习计划列表
    @Subscriber
    private void updateUser(UpdateUserInfo userInfo) {
        // Re-runs both requests for the current selectedDate.
        refreshLayout.autoRefresh();
    }

    // 计划更新后刷新日历和列表
    @Subscriber
    private void updatePlan(UpdatePlan updatePlan) {
        // Updates the calendar first, then reloads the total and details so the markers and the
        // list match the changed plans.
        refreshCalendar();
        refreshLayout.autoRefresh();
    }

    // 数据更新后刷新列表
    @Subscriber
    private void updateData(UpdateData updateData) {
        refreshLayout.autoRefresh();
    }
}
