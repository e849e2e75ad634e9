/*
 * Connects PackDetailActivity's view fields to the inflated layout and sends clicks on the add,
 * back and share buttons to the activity's onClick. The constructor looks up each view by id, and
 * for the three buttons it also keeps the view and installs a click listener. unbind undoes this
 * in reverse: it clears the fields and removes the listeners. It may run only once.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.synoria.venus.user.R;

public class PackDetailActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  public PackDetailActivity target;

  /**
   * The three button views are kept so unbind can remove their listeners after the activity's
   * fields are already null.
   */
  public View btnAddView;
  public View btnBackView;
  public View btnShareView;

  @UiThread
  public PackDetailActivity_ViewBinding(final PackDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type. The quoted text
    // names the field in that error.
    target.tvPackTitle = Utils.findRequiredViewAsType(source, R.id.tv_pack_title, "field 'tvPackTitle'", TextView.class);
    target.tvPackCreator = Utils.findRequiredViewAsType(source, R.id.tv_pack_creator, "field 'tvPackCreator'", TextView.class);
    target.tvPackCount = Utils.findRequiredViewAsType(source, R.id.tv_pack_count, "field 'tvPackCount'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Buttons are found and then cast in two steps because one view both fills the field and gets
    // the listener. The description names the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", QMUIAlphaLinearLayout.class);
    btnAddView = view;
    // The debouncing listener drops a click that comes before the main thread has run the
    // re-enable posted by the previous click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", QMUIAlphaTextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", QMUIAlphaImageButton.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tbToolbar = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPackTitle = null;
    target.tvPackCreator = null;
    target.tvPackCount = null;
    target.tvRecommend = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.btnAdd = null;
    target.btnBack = null;
    target.btnShare = null;
    target.tvUnit = null;
    target.tbToolbar = null;
    target.appbar = null;

    // Each listener captures target, so removing it stops the buttons from keeping the activity
    // reachable.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
