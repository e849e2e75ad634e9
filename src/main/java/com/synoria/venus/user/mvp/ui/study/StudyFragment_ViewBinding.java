/*
 * Connects StudyFragment's annotated fields and its onClick handler to the inflated layout. The
 * constructor looks up each view by id in source, stores it in the matching field of target, and
 * wires the add-plan, next and previous views to target.onClick through debouncing click
 * listeners. unbind reverses all of this, and only once.
 */
package com.synoria.venus.user.mvp.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.synoria.venus.user.R;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null here marks the bindings as already cleared.
   */
  public StudyFragment target;

  /**
   * Kept so unbind can detach the click listeners; these three views are the only ones given
   * listeners.
   */
  public View btnAddPlanView;

  public View backNextView;

  public View backPrevView;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description text names the
    // field and method in the error message.
    view = Utils.findRequiredView(source, R.id.btn_add_plan, "field 'btnAddPlan' and method 'onClick'");
    // castView checks that the found view is a QMUIRoundButton before it is assigned.
    target.btnAddPlan = Utils.castView(view, R.id.btn_add_plan, "field 'btnAddPlan'", QMUIRoundButton.class);
    btnAddPlanView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so rapid taps do not call onClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and type-checked in a single step.
    target.layoutKnowledgeEmpty = Utils.findRequiredViewAsType(source, R.id.layout_knowledge_empty, "field 'layoutKnowledgeEmpty'", LinearLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutPlan = Utils.findRequiredViewAsType(source, R.id.layout_plan, "field 'layoutPlan'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'tvDateTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    // back_next and back_prev have no field on the fragment; only their listener and the local
    // reference here are kept.
    view = Utils.findRequiredView(source, R.id.back_next, "method 'onClick'");
    backNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_prev, "method 'onClick'");
    backPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so the fragment must not touch them once
    // unbound.
    target.btnAddPlan = null;
    target.layoutKnowledgeEmpty = null;
    target.calendarView = null;
    target.recyclerView = null;
    target.tvTime = null;
    target.layoutPlan = null;
    target.refreshLayout = null;
    target.tvDateTitle = null;
    target.scrollView = null;
    target.calendarLayout = null;
    target.tvNodata = null;

    // Each listener is removed before its reference is dropped, so these views stop calling into
    // the fragment.
    btnAddPlanView.setOnClickListener(null);
    btnAddPlanView = null;
    backNextView.setOnClickListener(null);
    backNextView = null;
    backPrevView.setOnClickListener(null);
    backPrevView = null;
  }
}
