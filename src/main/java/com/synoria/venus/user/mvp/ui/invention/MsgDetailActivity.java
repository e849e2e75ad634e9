/*
 * Displays a single message passed in by intent. initView reads the serialized message under the
 * extra key msg and copies its title, content and creation date into three text views. The screen
 * sends no presenter requests, so handleMessage has nothing to handle.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.MsgEntity;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;

import app.ui.base.BaseActivity;

import common.utils.AppUtils;

import me.jessyan.art.mvp.Message;

public class MsgDetailActivity extends BaseActivity<ApiPresenter> {
    @BindView(R.id.tv_msg_title)
    public QMUIAlphaTextView tvMsgTitle;
    @BindView(R.id.tv_msg_time)
    public QMUIAlphaTextView tvMsgTime;
    @BindView(R.id.tv_msg_content)
    public QMUIAlphaTextView tvMsgContent;

    public MsgEntity msg;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_msg_detail;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(this));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        msg = (MsgEntity) getIntent().getSerializableExtra("msg");
        // With no msg extra, the three text views keep whatever text the layout gives them.
        if (!AppUtils.isNull(msg)) {
            tvMsgTitle.setText(msg.getTitle());
            tvMsgContent.setText(msg.getContent());
            tvMsgTime.setText(msg.getCreateDate());
        }
    }

    @Override
    public void handleMessage(@NonNull Message msg) {

    }
}
