/*
 * Connects the activity's layout views to its fields by id and sends clicks on the add-picture and
 * delete-picture buttons to the activity's single onClick. Each click first passes through a
 * debouncing listener. unbind reverses all of this once: it nulls the fields, detaches both
 * listeners and throws if called a second time.
 */
package com.synoria.venus.user.mvp.ui.knowledge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;

public class BookAddActivity_ViewBinding implements Unbinder {
  public BookAddActivity target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * activity's fields have been nulled.
   */
  public View btnAddPicView;
  public View btnDeletePicView;

  @UiThread
  public BookAddActivity_ViewBinding(final BookAddActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout, so a broken layout fails
    // at bind time rather than later as a null field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_pic, "field 'btnAddPic' and method 'onClick'");
    target.btnAddPic = Utils.castView(view, R.id.btn_add_pic, "field 'btnAddPic'", QMUIAlphaImageButton.class);
    btnAddPicView = view;
    // The debouncing listener suppresses rapid repeat clicks, then calls the activity's onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_pic, "field 'btnDeletePic' and method 'onClick'");
    target.btnDeletePic = Utils.castView(view, R.id.btn_delete_pic, "field 'btnDeletePic'", QMUIAlphaImageButton.class);
    btnDeletePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etBookName = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'etBookName'", EditText.class);
    target.etAuthor = Utils.findRequiredViewAsType(source, R.id.et_author, "field 'etAuthor'", EditText.class);
    target.etPageCount = Utils.findRequiredViewAsType(source, R.id.et_page_count, "field 'etPageCount'", EditText.class);
    target.etPublishing = Utils.findRequiredViewAsType(source, R.id.et_publishing, "field 'etPublishing'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookAddActivity target = this.target;
    // target is nulled just below, so a second unbind reaches this check and throws; the binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.btnAddPic = null;
    target.btnDeletePic = null;
    target.etBookName = null;
    target.etAuthor = null;
    target.etPageCount = null;
    target.etPublishing = null;

    // The anonymous listeners captured the activity, so removing them drops those references.
    btnAddPicView.setOnClickListener(null);
    btnAddPicView = null;
    btnDeletePicView.setOnClickListener(null);
    btnDeletePicView = null;
  }
}
