/*
 * Builds an invitation poster screen with no presenter. initData inflates a poster layout into a
 * fixed-height container, sets the poster's caption from the logged-in user's nickname and its QR
 * image from the app config, then configures the share view. The poster's child views are looked
 * up by hand because they live in a separately inflated layout.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.ConfigEntity;
import com.synoria.venus.user.mvp.model.entity.UserInfoEntity;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.view.ShareView;

import common.utils.AppUtils;

import app.ui.base.BaseActivity;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.utils.DeviceUtils;

public class InvitationActivity extends BaseActivity {

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.layoutPosterContainer)
    public QMUIFrameLayout layoutPosterContainer;
    @BindView(android.support.design.R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.viewShare)
    public ShareView viewShare;
    /**
     * These three are set in initData from the inflated poster, not by view binding.
     */
    public View posterView;
    public AppCompatImageView qrCodeView;
    public AppCompatTextView invitationTextView;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invitation;
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the poster takes its layout params only from the
        // addView call below.
        posterView = LayoutInflater.from(this).inflate(R.layout.layout_invitation_poster, null);
        // -1 is MATCH_PARENT, so the poster spans the container's width while its height is 400dp
        // converted to pixels for this device.
        layoutPosterContainer.addView(posterView, new FrameLayout.LayoutParams(-1, (int) DeviceUtils.dpToPixel(this, 400.0F)));
        qrCodeView = (AppCompatImageView) posterView.findViewById(R.id.ivQrCode);
        invitationTextView = (AppCompatTextView) posterView.findViewById(R.id.tvInvitation);

        UserInfoEntity userInfo = UserManager.get().getUser().getInfo();
        ConfigEntity config = UserManager.get().getConfig();

        // With no user info or an empty nickname, the caption keeps its layout text.
        if (!AppUtils.isNull(userInfo) && !AppUtils.isEmpty(userInfo.getNickname())) {
            invitationTextView.setText(userInfo.getNickname() + "邀请您加入");
        }

        // Without a config, the QR image view stays as inflated.
        if (!AppUtils.isNull(config)) {
            loadImage(this, qrCodeView, config.getDownUrl());
        }

        // The share view hides its cancel button here and is handed scrollView as its shot view.
        viewShare.setCancelBtnShow(false);
        viewShare.setShotView(scrollView);
    }
}
