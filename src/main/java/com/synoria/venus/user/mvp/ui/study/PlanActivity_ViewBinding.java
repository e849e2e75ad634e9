/*
 * Connects a PlanActivity to its inflated layout. The constructor finds each required view by id,
 * casts it into the activity's matching field, and sends clicks on the add box, both time labels
 * and the create button to the one onClick method. The four clickable views are also kept here, so
 * unbind can remove their listeners and release both them and the activity's fields.
 */
package com.synoria.venus.user.mvp.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synoria.venus.user.R;

public class PlanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  public PlanActivity target;
  public View btnAddView;
  public View tvStartTimeView;
  public View tvEndTimeView;
  public View btnCreatePlanView;

  @UiThread
  public PlanActivity_ViewBinding(final PlanActivity target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, when the id is absent or the view has a
    // different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
    View view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", QMUIAlphaFrameLayout.class);
    btnAddView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not open
    // the selection screen twice or submit the plan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", QMUIAlphaTextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", QMUIAlphaTextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_plan, "field 'btnCreatePlan' and method 'onClick'");
    target.btnCreatePlan = Utils.castView(view, R.id.btn_create_plan, "field 'btnCreatePlan'", QMUIRoundButton.class);
    btnCreatePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivCover = null;
    target.btnAdd = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnCreatePlan = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnCreatePlanView.setOnClickListener(null);
    btnCreatePlanView = null;
  }
}
