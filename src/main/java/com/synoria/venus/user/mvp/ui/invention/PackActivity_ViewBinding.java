/*
 * Connects a PackActivity to its list, refresh layout and top bar by view id. Each lookup throws
 * when the view is missing or has a different type. unbind clears these fields and throws if the
 * bindings were already cleared.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.synoria.venus.user.R;

public class PackActivity_ViewBinding implements Unbinder {
  public PackActivity target;

  @UiThread
  public PackActivity_ViewBinding(PackActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackActivity target = this.target;
    // A second unbind reaches this throw because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.topbar = null;
  }
}
