/*
 * Collects feedback text and a contact phone number, requires both to be non-empty, and submits
 * them as a FeedbackDto through ApiPresenter.submitFeedback. The request carries a Message whose
 * target is this activity, and handleMessage finishes the activity without inspecting the message
 * it receives.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.post.FeedbackDto;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.widgets.ClearEditText;

import common.utils.AppUtils;

import app.ui.base.BaseActivity;

import me.jessyan.art.mvp.Message;

public class FeedbackAddActivity extends BaseActivity<ApiPresenter> {

    @BindView(R.id.etFeedback)
    public ClearEditText etFeedback;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.etMobile)
    public ClearEditText etMobile;
    @BindView(R.id.btnFeedback)
    public QMUIRoundButton btnFeedback;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback_add;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        // The presenter is built from the application's component; onClick later reaches it
        // through the inherited presenter field.
        return new ApiPresenter(AppUtils.obtainAppComponent(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.btnFeedback)
    public void onClick() {
        // Input is read at click time. The content check runs first, so with both fields blank
        // only the missing-content toast appears and nothing is sent.
        String content = etFeedback.getText().toString();
        String mobile = etMobile.getText().toString();
        if (AppUtils.isEmpty(content)) {
            showToast("未填写反馈内容");
            return;
        }
        if (AppUtils.isEmpty(mobile)) {
            showToast("未填写联系电话");
            return;
        }
        FeedbackDto feedbackDto = new FeedbackDto();
        feedbackDto.setContent(content);
        feedbackDto.setPhone(mobile);
        // Message.obtain ties the request to this activity as its target, with a bare Object as
        // payload.
        presenter.submitFeedback(Message.obtain(this, new Object()), feedbackDto);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        finish();
    }
}
