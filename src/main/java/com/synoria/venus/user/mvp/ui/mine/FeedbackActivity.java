/*
 * Presents a feedback menu screen with no presenter. Clicks on its three bound views all arrive in
 * onClick, where the two category entries only answer with a toast and the general feedback button
 * opens FeedbackAddActivity to write and submit a message.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synoria.venus.user.R;

import common.utils.AppUtils;

import app.ui.base.BaseActivity;

import me.jessyan.art.mvp.IPresenter;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.btnFeedbackAccountProblem)
    public QMUIAlphaTextView btnFeedbackAccountProblem;
    @BindView(R.id.btnFeedbackOtherFunction)
    public QMUIAlphaTextView btnFeedbackOtherFunction;
    @BindView(R.id.btnFeedback)
    public QMUIRoundButton btnFeedback;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * One handler serves all three ids, so the switch on view.getId() picks the action; an id
     * outside these cases does nothing.
     */
    @OnClick({R.id.btnFeedbackAccountProblem, R.id.btnFeedbackOtherFunction, R.id.btnFeedback})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both category buttons fall through to the same toast, so neither of them opens a
            // screen.
            case R.id.btnFeedbackAccountProblem:
            case R.id.btnFeedbackOtherFunction:
                showToast("功能设计中");
                break;
            case R.id.btnFeedback:
                AppUtils.startActivity(FeedbackAddActivity.class);
                break;
        }
    }
}
