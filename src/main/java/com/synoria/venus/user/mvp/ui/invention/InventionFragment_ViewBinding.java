/*
 * Connects an InventionFragment to its inflated views. The constructor looks up each view by id,
 * assigns it to the matching public field and routes the all-packs button to onClick; unbind
 * undoes all of this. The fragment's view fields are null before the constructor runs and again
 * after unbind.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.synoria.venus.user.R;
import com.zhouwei.mzbanner.MZBannerView;

public class InventionFragment_ViewBinding implements Unbinder {
  public InventionFragment target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  public View btnAllView;

  @UiThread
  public InventionFragment_ViewBinding(final InventionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has a different type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onClick'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", Button.class);
    btnAllView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap starts the pack
    // list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvPack = Utils.findRequiredViewAsType(source, R.id.rv_pack, "field 'rvPack'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'layoutMenu'", QMUIRoundLinearLayout.class);
    target.layoutBook = Utils.findRequiredViewAsType(source, R.id.layout_book, "field 'layoutBook'", QMUIRoundLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventionFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.btnAll = null;
    target.rvPack = null;
    target.refreshLayout = null;
    target.rvBook = null;
    target.layoutMenu = null;
    target.layoutBook = null;

    // Removing the listener means the button no longer holds a reference to the fragment.
    btnAllView.setOnClickListener(null);
    btnAllView = null;
  }
}
