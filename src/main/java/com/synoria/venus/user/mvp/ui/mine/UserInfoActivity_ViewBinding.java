/*
 * Connects UserInfoActivity to its layout. Nine views go into the activity's fields, and six
 * button views get click listeners that all forward to its single onClick, which tells them apart
 * by view id. The button views are kept in fields of this binder so that unbind can detach their
 * listeners. Unbind may run only once.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  public UserInfoActivity target;

  /**
   * Held only so that unbind can remove the listeners; the activity gets no fields for these
   * buttons.
   */
  public View avatarButton;
  public View genderButton;
  public View birthdayButton;
  public View educationButton;
  public View industryButton;
  public View positionButton;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", QMUIRadiusImageView.class);
    // etNickname is bound as a TextView, the type the activity's field declares, so the lookup
    // checks only against that class.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.etMoto = Utils.findRequiredViewAsType(source, R.id.etMoto, "field 'etMoto'", EditText.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    // findRequiredView throws, naming onClick, if a button id is missing, so all six ids must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.btnAvatar, "method 'onClick'");
    avatarButton = view;
    // DebouncingOnClickListener drops a click that comes before its posted reset, across all such
    // listeners. A double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGender, "method 'onClick'");
    genderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBirthday, "method 'onClick'");
    birthdayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEducation, "method 'onClick'");
    educationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnIndustry, "method 'onClick'");
    industryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPosition, "method 'onClick'");
    positionButton = view;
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
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails at the check above.
    this.target = null;

    target.ivAvatar = null;
    target.etNickname = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.topbar = null;
    target.etMoto = null;
    target.tvEducation = null;
    target.tvIndustry = null;
    target.tvPosition = null;

    // Removing the listeners drops their references to the activity, in addition to nulling the
    // fields.
    avatarButton.setOnClickListener(null);
    avatarButton = null;
    genderButton.setOnClickListener(null);
    genderButton = null;
    birthdayButton.setOnClickListener(null);
    birthdayButton = null;
    educationButton.setOnClickListener(null);
    educationButton = null;
    industryButton.setOnClickListener(null);
    industryButton = null;
    positionButton.setOnClickListener(null);
    positionButton = null;
  }
}
