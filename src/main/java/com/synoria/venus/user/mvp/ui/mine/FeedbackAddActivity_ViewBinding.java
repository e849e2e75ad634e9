/*
 * Binds FeedbackAddActivity's two input fields, its list and its submit button from the given root
 * view, sends submit-button clicks to the activity's no-argument onClick, and on unbind nulls
 * those fields and removes that listener.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synoria.venus.user.R;
import com.synoria.venus.user.widgets.ClearEditText;

public class FeedbackAddActivity_ViewBinding implements Unbinder {
  public FeedbackAddActivity target;

  /**
   * Only the button's raw view is kept, since it alone gets a click listener that unbind must
   * remove.
   */
  public View btnFeedbackView;

  @UiThread
  public FeedbackAddActivity_ViewBinding(final FeedbackAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, throwing if the id is absent or the view is of
    // another type.
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.etFeedback, "field 'etFeedback'", ClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btnFeedback, "field 'btnFeedback' and method 'onClick'");
    target.btnFeedback = Utils.castView(view, R.id.btnFeedback, "field 'btnFeedback'", QMUIRoundButton.class);
    btnFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAddActivity target = this.target;
    // Guards against a second unbind; the local copy keeps the activity reachable while its fields
    // are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedback = null;
    target.recyclerview = null;
    target.etMobile = null;
    target.btnFeedback = null;

    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
  }
}
