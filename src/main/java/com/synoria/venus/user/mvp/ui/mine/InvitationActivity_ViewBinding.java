/*
 * Binds four views of InvitationActivity from its root view by id and type, and on unbind sets
 * those fields back to null. None of them gets a click listener, so no raw views are kept.
 */
package com.synoria.venus.user.mvp.ui.mine;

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

public class InvitationActivity_ViewBinding implements Unbinder {
  public InvitationActivity target;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.layoutPosterContainer = Utils.findRequiredViewAsType(source, R.id.layoutPosterContainer, "field 'layoutPosterContainer'", QMUIFrameLayout.class);
    // This id comes from the support design library's R class rather than the app's, so the layout
    // must hold a view with that id.
    target.scrollView = Utils.findRequiredViewAsType(source, android.support.design.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.viewShare = Utils.findRequiredViewAsType(source, R.id.viewShare, "field 'viewShare'", ShareView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.layoutPosterContainer = null;
    target.scrollView = null;
    target.viewShare = null;
  }
}
