/*
 * Binds the fragment's layout views into its fields by id. Clicks on the type text, the read
 * switch and the add-book button all go to the fragment's onClick, each through a debouncing
 * listener that suppresses rapid repeats. unbind reverses this once: it nulls the fields, detaches
 * the three listeners and throws if called again.
 */
package com.synoria.venus.user.mvp.ui.knowledge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.synoria.venus.user.R;
import com.synoria.venus.user.widgets.SlidingScaleTabLayout;

public class KnowledgeFragment_ViewBinding implements Unbinder {
  public KnowledgeFragment target;

  public View tvTypeView;
  public View swReadedView;
  /**
   * Holds the add-book button, which has no field in the fragment but still needs its listener
   * detached on unbind.
   */
  public View searchView;

  @UiThread
  public KnowledgeFragment_ViewBinding(final KnowledgeFragment target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingScaleTabLayout.class);
    // A missing id makes findRequiredView throw here, at bind time, instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", QMUIAlphaTextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The switch reaches onClick only through this click listener, so changing its checked state
    // from code does not trigger a refresh.
    view = Utils.findRequiredView(source, R.id.sw_readed, "field 'swReaded' and method 'onClick'");
    target.swReaded = Utils.castView(view, R.id.sw_readed, "field 'swReaded'", SwitchCompat.class);
    swReadedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutKnowledge = Utils.findRequiredViewAsType(source, R.id.layout_knowledge, "field 'layoutKnowledge'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
    target.layoutKnowledgeEmpty = Utils.findRequiredViewAsType(source, R.id.layout_knowledge_empty, "field 'layoutKnowledgeEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_book, "method 'onClick'");
    searchView = view;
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
    KnowledgeFragment target = this.target;
    // target was nulled by the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.tvType = null;
    target.swReaded = null;
    target.layoutKnowledge = null;
    target.viewPager = null;
    target.layoutKnowledgeEmpty = null;

    // The anonymous listeners captured the fragment, so detaching them drops those references.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    swReadedView.setOnClickListener(null);
    swReadedView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
