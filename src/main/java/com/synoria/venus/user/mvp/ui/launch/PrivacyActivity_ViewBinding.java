/*
 * Binds PrivacyActivity's six layout views into its fields and hooks btn_agree to the no-argument
 * PrivacyActivity.onClick through a debouncing listener. unbind clears all seven fields and the
 * listener, and may run only once.
 */
package com.synoria.venus.user.mvp.ui.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.synoria.venus.user.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity target;

  /**
   * The only view given a listener, kept so unbind can remove it.
   */
  public View btnAgreeView;

  @UiThread
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so layout and
    // field types must agree.
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", AppCompatCheckBox.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", QMUISpanTouchFixTextView.class);
    target.btnPrivacy = Utils.findRequiredViewAsType(source, R.id.btn_privacy, "field 'btnPrivacy'", LinearLayout.class);
    target.cbUser = Utils.findRequiredViewAsType(source, R.id.cb_user, "field 'cbUser'", AppCompatCheckBox.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", QMUISpanTouchFixTextView.class);
    target.btnUser = Utils.findRequiredViewAsType(source, R.id.btn_user, "field 'btnUser'", LinearLayout.class);
    // btn_agree is fetched untyped first because the same view serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", QMUIRoundButton.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards without the clicked view, matching onClick's empty parameter list.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyActivity target = this.target;
    // Guards against a second call; target is nulled right after, so any repeat is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbPrivacy = null;
    target.tvPrivacy = null;
    target.btnPrivacy = null;
    target.cbUser = null;
    target.tvUser = null;
    target.btnUser = null;
    target.btnAgree = null;

    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
