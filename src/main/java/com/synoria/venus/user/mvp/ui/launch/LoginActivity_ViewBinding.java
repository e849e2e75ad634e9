/*
 * Wires LoginActivity's two buttons: the constructor looks up btn_look and btn_wechat in the
 * source view, stores them in the activity's fields and gives each a debouncing click listener
 * that forwards to LoginActivity.onClick. unbind reverses all of this and may run only once.
 */
package com.synoria.venus.user.mvp.ui.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.synoria.venus.user.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Kept so unbind can still detach the listener after the activity's fields are cleared.
   */
  public View btnLookView;

  public View btnWechatView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", QMUIAlphaTextView.class);
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onClick'");
    target.btnWechat = Utils.castView(view, R.id.btn_wechat, "field 'btnWechat'", QMUIAlphaImageButton.class);
    btnWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLook = null;
    target.btnWechat = null;

    btnLookView.setOnClickListener(null);
    btnLookView = null;
    btnWechatView.setOnClickListener(null);
    btnWechatView = null;
  }
}
