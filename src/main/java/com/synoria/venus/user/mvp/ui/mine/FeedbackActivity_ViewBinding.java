/*
 * Connects FeedbackActivity to its layout. The constructor looks up three views by id in the given
 * root, stores them in the activity's typed fields and routes their clicks to the activity's
 * onClick; unbind later removes those listeners and clears every reference. unbind is meant to run
 * once, after construction.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synoria.venus.user.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here marks the bindings as already released.
   */
  public FeedbackActivity target;

  /**
   * The raw views are kept apart from the activity's fields so unbind can still remove their click
   * listeners after those fields are nulled.
   */
  public View btnFeedbackAccountProblemView;

  public View btnFeedbackOtherFunctionView;

  public View btnFeedbackView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnFeedbackAccountProblem, "field 'btnFeedbackAccountProblem' and method 'onClick'");
    target.btnFeedbackAccountProblem = Utils.castView(view, R.id.btnFeedbackAccountProblem, "field 'btnFeedbackAccountProblem'", QMUIAlphaTextView.class);
    btnFeedbackAccountProblemView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it is re-enabled on the main
    // thread, which filters out back-to-back duplicate taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeedbackOtherFunction, "field 'btnFeedbackOtherFunction' and method 'onClick'");
    target.btnFeedbackOtherFunction = Utils.castView(view, R.id.btnFeedbackOtherFunction, "field 'btnFeedbackOtherFunction'", QMUIAlphaTextView.class);
    btnFeedbackOtherFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeedback, "field 'btnFeedback' and method 'onClick'");
    target.btnFeedback = Utils.castView(view, R.id.btnFeedback, "field 'btnFeedback'", QMUIRoundButton.class);
    btnFeedbackView = view;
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
    FeedbackActivity target = this.target;
    // The local copy keeps the activity reachable after this.target is nulled, so its fields can
    // still be cleared; a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFeedbackAccountProblem = null;
    target.btnFeedbackOtherFunction = null;
    target.btnFeedback = null;

    btnFeedbackAccountProblemView.setOnClickListener(null);
    btnFeedbackAccountProblemView = null;
    btnFeedbackOtherFunctionView.setOnClickListener(null);
    btnFeedbackOtherFunctionView = null;
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
  }
}
