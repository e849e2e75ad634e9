/*
 * Binds MsgSettingActivity's status text and settings row from a root view and forwards clicks on
 * the row to the activity's no-argument onClick; unbind, which can be called once, detaches the
 * listener and clears the references.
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
import com.synoria.venus.user.R;

public class MsgSettingActivity_ViewBinding implements Unbinder {
  public MsgSettingActivity target;

  /**
   * Held so that unbind can detach the listener after target.btnMsgSetting has been nulled.
   */
  public View viewBtnMsgSetting;

  @UiThread
  public MsgSettingActivity_ViewBinding(final MsgSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvMsgStatus = Utils.findRequiredViewAsType(source, R.id.tv_msg_status, "field 'tvMsgStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_msg_setting, "field 'btnMsgSetting' and method 'onClick'");
    target.btnMsgSetting = Utils.castView(view, R.id.btn_msg_setting, "field 'btnMsgSetting'", QMUIAlphaRelativeLayout.class);
    viewBtnMsgSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the activity's handler takes no argument; the row is
        // the only view wired to it here.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSettingActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgStatus = null;
    target.btnMsgSetting = null;

    viewBtnMsgSetting.setOnClickListener(null);
    viewBtnMsgSetting = null;
  }
}
