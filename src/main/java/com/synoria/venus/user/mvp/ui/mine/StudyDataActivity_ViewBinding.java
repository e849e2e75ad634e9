/*
 * Looks up eleven views of a StudyDataActivity by resource id and stores them in its fields, then
 * clears them again on unbind. The constructor fills every field in one pass from the given root
 * view. Unbind may be called at most once afterwards, because it drops the target reference on its
 * first call.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synoria.venus.user.R;

public class StudyDataActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; it is set in the constructor and becomes null on
   * the first unbind, which is how a repeated unbind is detected.
   */
  public StudyDataActivity target;

  @UiThread
  public StudyDataActivity_ViewBinding(StudyDataActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class, so a layout change that drops or retypes one of these views fails
    // here at binding time.
    target.ivStudyDataAvatar = Utils.findRequiredViewAsType(source, R.id.ivStudyDataAvatar, "field 'ivStudyDataAvatar'", QMUIRadiusImageView.class);
    target.tvStudyDataUsername = Utils.findRequiredViewAsType(source, R.id.tvStudyDataUsername, "field 'tvStudyDataUsername'", AppCompatTextView.class);
    target.tvStudyDataHint = Utils.findRequiredViewAsType(source, R.id.tvStudyDataHint, "field 'tvStudyDataHint'", AppCompatTextView.class);
    target.tvStudyDataBook1 = Utils.findRequiredViewAsType(source, R.id.tvStudyDataBook1, "field 'tvStudyDataBook1'", AppCompatTextView.class);
    target.tvStudyDataBook2 = Utils.findRequiredViewAsType(source, R.id.tvStudyDataBook2, "field 'tvStudyDataBook2'", AppCompatTextView.class);
    target.tvStudyDataBook3 = Utils.findRequiredViewAsType(source, R.id.tvStudyDataBook3, "field 'tvStudyDataBook3'", AppCompatTextView.class);
    target.tvStudyDataBook4 = Utils.findRequiredViewAsType(source, R.id.tvStudyDataBook4, "field 'tvStudyDataBook4'", AppCompatTextView.class);
    target.tvStudyDataMenu1 = Utils.findRequiredViewAsType(source, R.id.tvStudyDataMenu1, "field 'tvStudyDataMenu1'", AppCompatTextView.class);
    target.tvStudyDataMenu2 = Utils.findRequiredViewAsType(source, R.id.tvStudyDataMenu2, "field 'tvStudyDataMenu2'", AppCompatTextView.class);
    target.tvStudyDataMenu3 = Utils.findRequiredViewAsType(source, R.id.tvStudyDataMenu3, "field 'tvStudyDataMenu3'", AppCompatTextView.class);
    target.tvStudyDataMenu4 = Utils.findRequiredViewAsType(source, R.id.tvStudyDataMenu4, "field 'tvStudyDataMenu4'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the check above instead of nulling an
    // already cleared activity again.
    this.target = null;

    target.ivStudyDataAvatar = null;
    target.tvStudyDataUsername = null;
    target.tvStudyDataHint = null;
    target.tvStudyDataBook1 = null;
    target.tvStudyDataBook2 = null;
    target.tvStudyDataBook3 = null;
    target.tvStudyDataBook4 = null;
    target.tvStudyDataMenu1 = null;
    target.tvStudyDataMenu2 = null;
    target.tvStudyDataMenu3 = null;
    target.tvStudyDataMenu4 = null;
  }
}
