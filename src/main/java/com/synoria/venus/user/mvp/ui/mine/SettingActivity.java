/*
 * Runs the settings screen. It shows the app version once, shows the cache size each time it
 * resumes, and routes taps on six rows to web pages, other screens or confirmation dialogs.
 * Clearing the cache deletes cache directories and then reads the size back into the same label.
 * Logging out goes through the presenter with a message aimed at this activity. Any message that
 * arrives in handleMessage opens the login screen and finishes this one.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.mvp.ui.WebActivity;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;

import common.utils.AppUtils;

import app.ui.base.BaseActivity;

import me.jessyan.art.utils.DeviceUtils;
import me.jessyan.art.integration.AppManager;

import me.jessyan.art.mvp.Message;

public class SettingActivity extends BaseActivity<ApiPresenter> {
  @BindView(R.id.topbar)
  public QMUITopBarLayout topbar;
  @BindView(R.id.tv_setting_version)
  public AppCompatTextView tvSettingVersion;
  @BindView(R.id.btn_setting_privacy)
  public QMUIAlphaTextView btnSettingPrivacy;
  @BindView(R.id.btn_setting_user)
  public QMUIAlphaTextView btnSettingUser;
  @BindView(R.id.btn_setting_msg)
  public QMUIAlphaRelativeLayout btnSettingMsg;
  @BindView(R.id.tv_setting_cache)
  public AppCompatTextView tvSettingCache;
  @BindView(R.id.btn_setting_cache)
  public QMUIAlphaRelativeLayout btnSettingCache;
  @BindView(R.id.btn_setting_about)
  public QMUIAlphaRelativeLayout btnSettingAbout;
  @BindView(R.id.btn_setting_logout)
  public QMUIRoundButton btnSettingLogout;

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_setting;
  }

  @Override
  @Nullable
  public ApiPresenter obtainPresenter() {
    // Each activity builds a fresh presenter from the app-wide component.
    return new ApiPresenter(AppUtils.obtainAppComponent(this));
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    // The version is set only at view setup, so it is not refreshed on resume.
    tvSettingVersion.setText("习得版本号：v" + DeviceUtils.getVersionName(this));
  }

  /**
   * 每次切回Activity都运行此方法
   */
  @Override
  public void onResume() {
    super.onResume();
    // Read through the application context; the returned string is shown as it is, with no
    // formatting here.
    String totalCacheSize = AppUtils.getCacheSize(getApplicationContext());
    tvSettingCache.setText(totalCacheSize);
  }

  @OnClick({R.id.btn_setting_privacy, R.id.btn_setting_user, R.id.btn_setting_msg,
      R.id.btn_setting_cache, R.id.btn_setting_about, R.id.btn_setting_logout})
  public void onClick(View view) {
    // Set only in the two cases that open a screen by class; the web and dialog cases leave it
    // null.
    Class clazz = null;
    switch (view.getId()) {
      case R.id.btn_setting_privacy:
        // Both agreement rows open WebActivity with the page address in the "url" extra and a
        // heading in the "title" extra; the address comes from UserManager's config as it stands
        // at tap time.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", UserManager.get().getConfig().getPrivacyUrl());
        intent.putExtra("title", "隐私协议");
        AppUtils.startActivity(intent);
        break;
      case R.id.btn_setting_user:
        Intent agreementIntent = new Intent(this, WebActivity.class);
        agreementIntent.putExtra("url", UserManager.get().getConfig().getAgreementUrl());
        agreementIntent.putExtra("title", "用户协议");
        AppUtils.startActivity(agreementIntent);
        break;
      case R.id.btn_setting_msg:
        clazz = MsgSettingActivity.class;
        AppUtils.startActivity(clazz);
        break;
      case R.id.btn_setting_cache:
        showClearCacheDialog();
        break;
      case R.id.btn_setting_about:
        clazz = AboutActivity.class;
        AppUtils.startActivity(clazz);
        break;
      case R.id.btn_setting_logout:
        showLogoutDialog();
        break;
      // Ids outside the six bound rows do nothing.
      default:
        break;
    }
  }

  public void showClearCacheDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("清除缓存")
        .setMessage("确定清除应用缓存数据?")
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            Context context = getApplicationContext();
            // The internal cache is deleted in every case; the external cache dir and the two
            // WebView databases are removed only when external storage reports MEDIA_MOUNTED.
            AppUtils.deleteDir(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
              AppUtils.deleteDir(context.getExternalCacheDir());
              context.deleteDatabase("webview.db");
              context.deleteDatabase("webviewCache.db");
            }
            // Reading the size again after deletion updates the label at once, without waiting for
            // onResume.
            String newCacheSize = AppUtils.getCacheSize(getApplicationContext());
            tvSettingCache.setText(newCacheSize);
            dialog.dismiss();
          }
        }).setNegativeButton("取消", null);
    builder.create().show();
  }

  public void showLogoutDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("退出登录")
        .setMessage("确定退出当前登录账号?")
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The dialog is closed before the presenter call, so it is not left on screen while
            // the logout runs.
            dialog.dismiss();
            logout(SettingActivity.this);
          }
        }).setNegativeButton("取消", null);
    builder.create().show();
  }

  /**
   * Static, but it still needs the activity instance: it uses that instance's presenter and makes
   * it the message target.
   */
  public static void logout(SettingActivity activity) {
    activity.presenter.logout(Message.obtain(activity, new Object()));
  }

  @Override
  public void handleMessage(@NonNull Message msg) {
    // The message content is not inspected, so any message routed here leads to the login screen;
    // the Intent is built from AppManager's context rather than from this activity.
    AppUtils.startActivity(new Intent(AppManager.getAppManager().context, LoginActivity.class));
    // Finishing removes the settings screen, so going back from the login screen does not return
    // here.
    finish();
  }
}
