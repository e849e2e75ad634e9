/*
 * Fills PackPosterActivity's top bar, scroll view, poster container and share view from the
 * inflated layout, and clears those fields again in unbind. No click listeners are set, so
 * unbinding only nulls the fields.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.ui.view.ShareView;

public class PackPosterActivity_ViewBinding implements Unbinder {

  /**
   * Non-null until unbind, which sets it to null so a second call throws.
   */
  public PackPosterActivity target;

  @UiThread
  public PackPosterActivity_ViewBinding(PackPosterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, android.support.design.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.layoutPosterContainer = Utils.findRequiredViewAsType(source, R.id.layout_poster_container, "field 'layoutPosterContainer'", QMUIFrameLayout.class);
    target.viewShare = Utils.findRequiredViewAsType(source, R.id.view_share, "field 'viewShare'", ShareView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackPosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.scrollView = null;
    target.layoutPosterContainer = null;
    target.viewShare = null;
  }
}
