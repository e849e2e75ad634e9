/*
 * Wires SettingActivity's fields to views in a root view. The top bar and two labels are only
 * looked up. The six rows are looked up, stored and given debouncing listeners that all call the
 * activity's onClick(View), which switches on the view id. The binding keeps its own copies of the
 * six clickable views, so unbind can remove their listeners after the activity's fields have been
 * cleared; unbind works once and then throws.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synoria.venus.user.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  public SettingActivity target;

  /**
   * One of six view references, one per clickable row, used only by unbind to detach the
   * listeners.
   */
  public View viewBtnSettingPrivacy;

  public View viewBtnSettingUser;

  public View viewBtnSettingMsg;

  public View viewBtnSettingCache;

  public View viewBtnSettingAbout;

  public View viewBtnSettingLogout;

  /**
   * Meant for the main thread; every lookup throws IllegalStateException naming the field when
   * source lacks the id or the view has an unexpected type, so the layout must contain all nine
   * ids.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvSettingVersion'", AppCompatTextView.class);
    // Each clickable row is fetched as a plain View first and then cast for the typed field, so
    // one lookup serves the field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.btn_setting_privacy, "field 'btnSettingPrivacy' and method 'onClick'");
    target.btnSettingPrivacy = Utils.castView(view, R.id.btn_setting_privacy, "field 'btnSettingPrivacy'", QMUIAlphaTextView.class);
    viewBtnSettingPrivacy = view;
    // The listener captures target, so the row keeps the activity reachable until unbind sets its
    // listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_user, "field 'btnSettingUser' and method 'onClick'");
    target.btnSettingUser = Utils.castView(view, R.id.btn_setting_user, "field 'btnSettingUser'", QMUIAlphaTextView.class);
    viewBtnSettingUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_msg, "field 'btnSettingMsg' and method 'onClick'");
    target.btnSettingMsg = Utils.castView(view, R.id.btn_setting_msg, "field 'btnSettingMsg'", QMUIAlphaRelativeLayout.class);
    viewBtnSettingMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cache label is a plain field with no listener; SettingActivity rewrites it on resume and
    // after clearing the cache.
    target.tvSettingCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'tvSettingCache'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_cache, "field 'btnSettingCache' and method 'onClick'");
    target.btnSettingCache = Utils.castView(view, R.id.btn_setting_cache, "field 'btnSettingCache'", QMUIAlphaRelativeLayout.class);
    viewBtnSettingCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_about, "field 'btnSettingAbout' and method 'onClick'");
    target.btnSettingAbout = Utils.castView(view, R.id.btn_setting_about, "field 'btnSettingAbout'", QMUIAlphaRelativeLayout.class);
    viewBtnSettingAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_logout, "field 'btnSettingLogout' and method 'onClick'");
    // Unlike the other rows, the logout row is cast to QMUIRoundButton, so this type has to match
    // the view class used in the layout.
    target.btnSettingLogout = Utils.castView(view, R.id.btn_setting_logout, "field 'btnSettingLogout'", QMUIRoundButton.class);
    viewBtnSettingLogout = view;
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
    // Read into a local and cleared first, so the release below still has the activity while a
    // repeated call is rejected.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them must not run after
    // unbind.
    target.topbar = null;
    target.tvSettingVersion = null;
    target.btnSettingPrivacy = null;
    target.btnSettingUser = null;
    target.btnSettingMsg = null;
    target.tvSettingCache = null;
    target.btnSettingCache = null;
    target.btnSettingAbout = null;
    target.btnSettingLogout = null;

    // Detaching each listener drops the reference from the view to the activity held by the
    // anonymous listener.
    viewBtnSettingPrivacy.setOnClickListener(null);
    viewBtnSettingPrivacy = null;
    viewBtnSettingUser.setOnClickListener(null);
    viewBtnSettingUser = null;
    viewBtnSettingMsg.setOnClickListener(null);
    viewBtnSettingMsg = null;
    viewBtnSettingCache.setOnClickListener(null);
    viewBtnSettingCache = null;
    viewBtnSettingAbout.setOnClickListener(null);
    viewBtnSettingAbout = null;
    viewBtnSettingLogout.setOnClickListener(null);
    viewBtnSettingLogout = null;
  }
}
