/*
 * Shows a study-data screen. On setup it asks the presenter for reading statistics and fills the
 * avatar, nickname and motto from the user held by UserManager. When a message arrives in
 * handleMessage, its payload is cast to ReadInfoEntity. The book and pack counts are then written
 * into two rows of four labels, each row only when its part is present.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.ReadInfoEntity;
import com.synoria.venus.user.mvp.model.entity.UserInfoEntity;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;

import common.utils.AppUtils;

import app.ui.base.BaseActivity;

import me.jessyan.art.mvp.Message;

public class StudyDataActivity extends BaseActivity<ApiPresenter> {
  @BindView(R.id.iv_study_data_avatar)
  public QMUIRadiusImageView ivStudyDataAvatar;
  @BindView(R.id.tv_study_data_username)
  public AppCompatTextView tvStudyDataUsername;
  @BindView(R.id.tv_study_data_hint)
  public AppCompatTextView tvStudyDataHint;
  @BindView(R.id.tv_study_data_book1)
  public AppCompatTextView tvStudyDataBook1;
  @BindView(R.id.tv_study_data_book2)
  public AppCompatTextView tvStudyDataBook2;
  @BindView(R.id.tv_study_data_book3)
  public AppCompatTextView tvStudyDataBook3;
  @BindView(R.id.tv_study_data_book4)
  public AppCompatTextView tvStudyDataBook4;
  @BindView(R.id.tv_study_data_menu1)
  public AppCompatTextView tvStudyDataMenu1;
  @BindView(R.id.tv_study_data_menu2)
  public AppCompatTextView tvStudyDataMenu2;
  @BindView(R.id.tv_study_data_menu3)
  public AppCompatTextView tvStudyDataMenu3;
  @BindView(R.id.tv_study_data_menu4)
  public AppCompatTextView tvStudyDataMenu4;

  /**
   * Holds the last payload received; it stays null until a message arrives and is overwritten by
   * each later one.
   */
  public ReadInfoEntity readInfo;

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_study_data;
  }

  @Override
  @Nullable
  public ApiPresenter obtainPresenter() {
    return new ApiPresenter(AppUtils.obtainAppComponent(this));
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    // The request is sent before the user fields are filled; the statistics labels are written
    // only later, in handleMessage.
    presenter.loadReadInfo(Message.obtain(this, new Object()));
    UserInfoEntity user = UserManager.get().getUser().getInfo();
    // When the info object is null, the avatar and text labels keep their layout defaults.
    if (!AppUtils.isNull(user)) {
      loadImage(this, ivStudyDataAvatar, user.getAvatar());
      // A nickname or motto that AppUtils treats as empty is shown as an empty string.
      tvStudyDataUsername.setText(AppUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());
      tvStudyDataHint.setText(!AppUtils.isEmpty(user.getMotto()) ? user.getMotto() : "");
    }
  }

  @Override
  public void handleMessage(@NonNull Message msg) {
    // A payload that is not a ReadInfoEntity throws ClassCastException here; a null payload skips
    // all updates.
    readInfo = (ReadInfoEntity) msg.obj;
    if (!AppUtils.isNull(readInfo)) {
      ReadInfoEntity.BookInfoBean bookInfo = readInfo.getBookInfo();
      ReadInfoEntity.PackInfoBean packInfo = readInfo.getPackInfo();
      if (!AppUtils.isNull(bookInfo)) {
        // Labels 1 to 4 take getTotal, getNoReadNum, getReadingNum and getReadedNum in that order;
        // the menu labels below follow the same order for the pack part.
        tvStudyDataBook1.setText(bookInfo.getTotal());
        tvStudyDataBook2.setText(bookInfo.getNoReadNum());
        tvStudyDataBook3.setText(bookInfo.getReadingNum());
        tvStudyDataBook4.setText(bookInfo.getReadedNum());
      }
      if (!AppUtils.isNull(packInfo)) {
        tvStudyDataMenu1.setText(packInfo.getTotal());
        tvStudyDataMenu2.setText(packInfo.getNoReadNum());
        tvStudyDataMenu3.setText(packInfo.getReadingNum());
        tvStudyDataMenu4.setText(packInfo.getReadedNum());
      }
    }
  }
}
