/*
 * Looks up the five views of a PlanSelectActivity by id and stores them in its fields, with no
 * click listeners attached; unbind clears those fields.
 */
package com.synoria.venus.user.mvp.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.synoria.venus.user.R;

public class PlanSelectActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected and rejected with an exception.
   */
  public PlanSelectActivity target;

  @UiThread
  public PlanSelectActivity_ViewBinding(PlanSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.rvPack = Utils.findRequiredViewAsType(source, R.id.rv_pack, "field 'rvPack'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rvBook = null;
    target.rvPack = null;
    target.topbar = null;
    target.refreshLayout = null;
  }
}
