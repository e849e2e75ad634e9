/*
 * Reads the notification switch again in every onResume, so the status text is up to date when the
 * user returns from the system settings screen that the button opens. The button chooses which
 * settings screen to open by platform level.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.AppCompatTextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.synoria.venus.user.R;

import app.ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Shows whether the app may post notifications and opens the system's settings to change it.
 */
public class MsgSettingActivity extends BaseActivity {
    @BindView(R.id.tv_msg_status)
    public AppCompatTextView tvMsgStatus;
    @BindView(R.id.btn_msg_setting)
    public QMUIAlphaRelativeLayout btnMsgSetting;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_msg_setting;
    }

    @Override
    public void onResume() {
        super.onResume();
        // areNotificationsEnabled reports the app-wide switch; the text shows enabled or disabled.
        tvMsgStatus.setText(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "已开启" : "已关闭");
    }

    @OnClick(R.id.btn_msg_setting)
    public void onClick() {
        Intent intent;
        // From Android 8.0 (API 26), the app's own notification settings page exists and takes the
        // package name as an extra. Older versions open the app details page, addressed by a
        // package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        }
        startActivity(intent);
    }
}
