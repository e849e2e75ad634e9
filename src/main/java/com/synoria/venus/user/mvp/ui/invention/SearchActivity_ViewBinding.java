/*
 * Binds SearchActivity's seven layout fields from a view hierarchy and forwards btn_add clicks to
 * the activity's no-argument onClick. The search bar fields are absent here because the activity
 * fills them itself in onResume. unbind clears the fields and the listener, and throws if run
 * twice.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.synoria.venus.user.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  public SearchActivity target;

  /**
   * The btn_add view, kept so that unbind can remove its listener.
   */
  public View view2131296339;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewHint = Utils.findRequiredViewAsType(source, R.id.recyclerview_hint, "field 'recyclerviewHint'", RecyclerView.class);
    // This view is found once because it fills a field and also receives a listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no view, so the clicked view is dropped.
        target.onClick();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layoutResult'", LinearLayout.class);
    // Throws if the layout lacks refreshLayout or if that view is not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.recyclerview = null;
    target.recyclerviewHint = null;
    target.btnAdd = null;
    target.tabLayout = null;
    target.layoutResult = null;
    target.refreshLayout = null;

    // The listener is cleared before the field is nulled so that the view no longer references the
    // activity.
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
  }
}
