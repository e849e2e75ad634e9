/*
 * Drives the profile tab: it shows the logged-in user's avatar, nickname and motto plus a QR image
 * from the app config, then asks ApiPresenter to reload user info. refreshUser runs from initData
 * and again on each UpdateUserInfo event; handleMessage, the target of the presenter request's
 * Message, redraws the user fields from UserManager. onClick maps view ids to navigation, a QR
 * dialog, saving the QR image or copying an id to the clipboard.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.ConfigEntity;
import com.synoria.venus.user.mvp.model.entity.UserInfoEntity;
import com.synoria.venus.user.mvp.model.event.UpdateUserInfo;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;

import common.utils.AppUtils;

import app.main.mine.QrCodeDialogBuilder;

import app.ui.base.BaseFragment;

import app.util.ImageSaver;

import me.jessyan.art.mvp.Message;

import org.simple.eventbus.Subscriber;

public class MineFragment extends BaseFragment<ApiPresenter> {

    @BindView(R.id.ivMineAvatar)
    public QMUIRadiusImageView ivMineAvatar;
    @BindView(R.id.tvMineName)
    public AppCompatTextView tvMineName;
    @BindView(R.id.tvMineStudyNum)
    public AppCompatTextView tvMineStudyNum;
    @BindView(R.id.ivMineQrccode)
    public AppCompatImageView ivMineQrccode;
    @BindView(R.id.btnMineStudyData)
    public QMUIAlphaRelativeLayout btnMineStudyData;
    @BindView(R.id.btnMineRecommend)
    public QMUIAlphaRelativeLayout btnMineRecommend;
    @BindView(R.id.tvMineWechatName)
    public AppCompatTextView tvMineWechatName;
    @BindView(R.id.btnMineSave)
    public QMUIAlphaTextView btnMineSave;
    @BindView(R.id.btnMineCopy)
    public QMUIAlphaTextView btnMineCopy;
    @BindView(R.id.btnMineHelp)
    public QMUIAlphaRelativeLayout btnMineHelp;
    @BindView(R.id.btnMineSetting)
    public QMUIAlphaRelativeLayout btnMineSetting;
    @BindView(R.id.tvMineUsername)
    public AppCompatTextView tvMineUsername;
    @BindView(R.id.btnMineHeader)
    public RelativeLayout btnMineHeader;

    /**
     * Set only by refreshUser while logged in; it stays null otherwise.
     */
    public ConfigEntity config;

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(getContext()));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root view's layout_* attributes are not resolved
        // against container.
        return inflater.inflate(R.layout.fragment_mine, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshUser();
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Reads the user again from UserManager rather than from the message, and redraws only
        // avatar, nickname and motto; the QR image stays as refreshUser drew it.
        UserInfoEntity userInfo = UserManager.get().getUser().getInfo();
        if (!AppUtils.isNull(userInfo)) {
            loadImage(getContext(), ivMineAvatar, userInfo.getAvatar());
            // A null or empty nickname or motto clears the text view instead of leaving older
            // text.
            tvMineUsername.setText(AppUtils.isEmpty(userInfo.getNickname()) ? "" : userInfo.getNickname());
            tvMineStudyNum.setText(AppUtils.isEmpty(userInfo.getMotto()) ? "" : userInfo.getMotto());
        }
    }

    public final void refreshUser() {
        // When logged out nothing is drawn and no request is sent, so the views keep whatever they
        // showed before.
        if (UserManager.get().isLogin()) {
            UserInfoEntity userInfo = UserManager.get().getUser().getInfo();
            // Cached data is drawn at once, then loadUserInfo requests fresh data with a Message
            // targeting this fragment.
            config = UserManager.get().getConfig();
            if (!AppUtils.isNull(userInfo)) {
                loadImage(getContext(), ivMineAvatar, userInfo.getAvatar());
                tvMineUsername.setText(AppUtils.isEmpty(userInfo.getNickname()) ? "" : userInfo.getNickname());
                tvMineStudyNum.setText(AppUtils.isEmpty(userInfo.getMotto()) ? "" : userInfo.getMotto());
            }
            if (!AppUtils.isNull(config)) {
                loadImage(getContext(), ivMineQrccode, config.getQrCodeUrl());
            }
            presenter.loadUserInfo(Message.obtain(this, new Object()));
        }
    }

    @OnClick({R.id.btnMineHeader, R.id.btnMineSave, R.id.btnMineCopy, R.id.btnMineStudyData, R.id.btnMineRecommend, R.id.btnMineHelp, R.id.btnMineSetting, R.id.ivMineQrccode})
    public void onClick(View view) {
        // text starts as the copy message; the save case replaces it and the copy case keeps it,
        // so the toast after the switch matches the action.
        boolean result = true;
        String text = "复制成功";
        // Navigation and dialog cases return before the toast; only the save and copy cases break
        // out to showToast, and an unmatched id returns silently.
        switch (view.getId()) {
            case R.id.btn_mine_header:
                // The header and study-data cases send a logged-out user to LoginActivity instead
                // of the target screen.
                if (!UserManager.get().isLogin()) {
                    AppUtils.startActivity(LoginActivity.class);
                } else {
                    AppUtils.startActivity(UserInfoActivity.class);
                }
                return;
            case R.id.btn_mine_save:
                // The QR view is captured to a bitmap as currently drawn and handed to ImageSaver.
                Bitmap bitmap = ImageSaver.getInstance().captureView(ivMineQrccode, false);
                ImageSaver.getInstance().saveBitmap(getContext(), bitmap);
                text = "保存成功";
                break;
            case R.id.btn_mine_copy:
                // copy only the id, without the label prefix shown in the text view
                String wechatId = tvMineWechatName.getText().toString().replace("小习的微信号：", "");

                // Any exception from the clipboard call is caught and sets result to false, and
                // the method then returns without a toast.
                try {
                    ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", wechatId);
                    manager.setPrimaryClip(mClipData);
                    result = true;
                } catch (Exception e) {
                    result = false;
                }
                if (!result) return;
                break;
            case R.id.btn_mine_study_data:
                if (!UserManager.get().isLogin()) {
                    AppUtils.startActivity(LoginActivity.class);
                } else {
                    AppUtils.startActivity(StudyDataActivity.class);
                }
                return;
            case R.id.btn_mine_recommend:
                AppUtils.startActivity(InvitationActivity.class);
                return;
            case R.id.btn_mine_help:
                AppUtils.startActivity(FeedbackActivity.class);
                return;
            case R.id.btn_mine_setting:
                AppUtils.startActivity(SettingActivity.class);
                return;
            case R.id.iv_mine_qrccode:
                new QrCodeDialogBuilder(this, getContext()).create().show();
                return;
            default:
                return;
        }
        showToast(text);
    }

    @Subscriber
    private void updateUser(UpdateUserInfo info) {
        refreshUser();
    }
}
