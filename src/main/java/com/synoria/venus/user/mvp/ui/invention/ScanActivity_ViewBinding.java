/*
 * Finds the views a ScanActivity needs inside a given view hierarchy, stores them in the
 * activity's fields, and sends clicks on four of those views to the activity's onClick(View). The
 * constructor does all binding at once, and unbind undoes it by clearing the fields and detaching
 * the listeners. unbind may run only once per instance. A second call finds target already null
 * and throws.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.synoria.venus.user.R;

public class ScanActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and unbind checks it before doing anything
   * else.
   */
  public ScanActivity target;

  /**
   * Holds the btn_back view so that unbind can remove its listener. The other view fields do the
   * same for btn_flash, tv_manually and tv_add_to_shelf.
   */
  public View view2131296348;

  public View view2131296360;

  public View view2131296339;

  public View view2131296340;

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if content_frame is missing or is not a FrameLayout. The quoted text names the field
    // in that error.
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    // The view is looked up once and then cast, so the same instance fills btnBack and gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", QMUIAlphaTextView.class);
    view2131296348 = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession
    // before calling doClick. All four handlers pass the clicked view, so onClick can tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_flash, "field 'btnFlash' and method 'onClick'");
    target.btnFlash = Utils.castView(view, R.id.btn_flash, "field 'btnFlash'", QMUIAlphaImageButton.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", FrameLayout.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layoutResult'", LinearLayout.class);
    // tv_manually has no field in the activity, so the view is kept only here for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_manually, "method 'onClick'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_to_shelf, "method 'onClick'");
    view2131296340 = view;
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
    ScanActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
    target.btnBack = null;
    target.btnFlash = null;
    target.rvResult = null;
    target.tvResult = null;
    target.layoutHint = null;
    target.layoutResult = null;

    // Detaching the listeners stops these views from holding a reference to the activity through
    // the handlers.
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
