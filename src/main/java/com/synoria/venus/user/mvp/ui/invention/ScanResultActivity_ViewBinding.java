/*
 * Binds ScanResultActivity's four view fields from a view hierarchy and forwards clicks on
 * btn_userbook to the activity's no-argument onClick. unbind clears the fields and the one
 * listener, and a second unbind throws.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  public ScanResultActivity target;

  /**
   * The btn_userbook view, kept so that unbind can detach its listener.
   */
  public View view2131296399;

  @UiThread
  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // This view is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_userbook, "field 'btnUserbook' and method 'onClick'");
    target.btnUserbook = Utils.castView(view, R.id.btn_userbook, "field 'btnUserbook'", QMUIAlphaLinearLayout.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler ignores the clicked view because the activity's onClick takes no parameters.
        target.onClick();
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.topbar = null;
    target.btnUserbook = null;
    target.tvResult = null;

    // The listener must be removed before the reference is dropped, because after that unbind has
    // no way to reach the view.
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
  }
}
