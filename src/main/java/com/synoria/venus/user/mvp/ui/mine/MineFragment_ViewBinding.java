/*
 * Connects a MineFragment to the views inside a given root view. The constructor looks up each
 * required view by id and stores it in the fragment's fields. For the eight clickable views it
 * also installs a debouncing listener that forwards to the fragment's onClick(View). The binding
 * keeps its own reference to each clickable view, so unbind can later detach the listeners and
 * null both the fragment's fields and its own. Lookups run in a fixed sequence and stop with an
 * exception at the first missing or mistyped view, which leaves the earlier fields assigned.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synoria.venus.user.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  public MineFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still remove the click listener after
   * target.btnMineHeader has been nulled; the seven fields below do the same for the other
   * clickable views.
   */
  public View viewBtnMineHeader;

  public View viewIvMineQrccode;

  public View viewBtnMineSave;

  public View viewBtnMineCopy;

  public View viewBtnMineStudyData;

  public View viewBtnMineRecommend;

  public View viewBtnMineHelp;

  public View viewBtnMineSetting;

  /**
   * Must run on the main thread; source is the root the ids are searched in, and each lookup
   * throws IllegalStateException naming the field when the id is absent or the view has another
   * type.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is fetched once, cast for the fragment field
    // and remembered for unbind.
    View view;
    target.ivMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_mine_avatar, "field 'ivMineAvatar'", QMUIRadiusImageView.class);
    target.tvMineUsername = Utils.findRequiredViewAsType(source, R.id.tv_mine_username, "field 'tvMineUsername'", AppCompatTextView.class);
    target.tvMineStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_study_num, "field 'tvMineStudyNum'", AppCompatTextView.class);
    // Fetched untyped first because the same view is needed both as a RelativeLayout for the field
    // and as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.btn_mine_header, "field 'btnMineHeader' and method 'onClick'");
    target.btnMineHeader = Utils.castView(view, R.id.btn_mine_header, "field 'btnMineHeader'", RelativeLayout.class);
    viewBtnMineHeader = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind clears it; ButterKnife's debouncing drops a further click that arrives before the
    // previous one's re-enable runs on the next frame, and this holds across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views call this same onClick, so the fragment has to tell them apart
        // by v's id.
        target.onClick(v);
      }
    });
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_qrccode, "field 'ivMineQrccode' and method 'onClick'");
    target.ivMineQrccode = Utils.castView(view, R.id.iv_mine_qrccode, "field 'ivMineQrccode'", AppCompatImageView.class);
    viewIvMineQrccode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_save, "field 'btnMineSave' and method 'onClick'");
    target.btnMineSave = Utils.castView(view, R.id.btn_mine_save, "field 'btnMineSave'", QMUIAlphaTextView.class);
    viewBtnMineSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMineWechatName = Utils.findRequiredViewAsType(source, R.id.tv_mine_wechat_name, "field 'tvMineWechatName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mine_copy, "field 'btnMineCopy' and method 'onClick'");
    target.btnMineCopy = Utils.castView(view, R.id.btn_mine_copy, "field 'btnMineCopy'", QMUIAlphaTextView.class);
    viewBtnMineCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_study_data, "field 'btnMineStudyData' and method 'onClick'");
    target.btnMineStudyData = Utils.castView(view, R.id.btn_mine_study_data, "field 'btnMineStudyData'", QMUIAlphaRelativeLayout.class);
    viewBtnMineStudyData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_recommend, "field 'btnMineRecommend' and method 'onClick'");
    target.btnMineRecommend = Utils.castView(view, R.id.btn_mine_recommend, "field 'btnMineRecommend'", QMUIAlphaRelativeLayout.class);
    viewBtnMineRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_help, "field 'btnMineHelp' and method 'onClick'");
    target.btnMineHelp = Utils.castView(view, R.id.btn_mine_help, "field 'btnMineHelp'", QMUIAlphaRelativeLayout.class);
    viewBtnMineHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_setting, "field 'btnMineSetting' and method 'onClick'");
    target.btnMineSetting = Utils.castView(view, R.id.btn_mine_setting, "field 'btnMineSetting'", QMUIAlphaRelativeLayout.class);
    viewBtnMineSetting = view;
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
    // Copied to a local before clearing, so a second call sees null and fails with the exception
    // instead of touching released views.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it holding views after unbind; any use of them
    // afterwards gives a NullPointerException.
    target.ivMineAvatar = null;
    target.tvMineUsername = null;
    target.tvMineStudyNum = null;
    target.btnMineHeader = null;
    target.tvMineName = null;
    target.ivMineQrccode = null;
    target.btnMineSave = null;
    target.tvMineWechatName = null;
    target.btnMineCopy = null;
    target.btnMineStudyData = null;
    target.btnMineRecommend = null;
    target.btnMineHelp = null;
    target.btnMineSetting = null;

    // Removing each listener breaks the link from the view back to the fragment that the anonymous
    // class holds.
    viewBtnMineHeader.setOnClickListener(null);
    viewBtnMineHeader = null;
    viewIvMineQrccode.setOnClickListener(null);
    viewIvMineQrccode = null;
    viewBtnMineSave.setOnClickListener(null);
    viewBtnMineSave = null;
    viewBtnMineCopy.setOnClickListener(null);
    viewBtnMineCopy = null;
    viewBtnMineStudyData.setOnClickListener(null);
    viewBtnMineStudyData = null;
    viewBtnMineRecommend.setOnClickListener(null);
    viewBtnMineRecommend = null;
    viewBtnMineHelp.setOnClickListener(null);
    viewBtnMineHelp = null;
    viewBtnMineSetting.setOnClickListener(null);
    viewBtnMineSetting = null;
  }
}
