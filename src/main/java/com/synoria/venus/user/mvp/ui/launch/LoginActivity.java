/*
 * Login screen offering two ways forward: a WeChat sign-in through ShareSDK, or a browse button
 * that opens MainActivity without signing in. A WeChat tap fetches the user's profile from the
 * WeChat client, maps it to openId, avatar, sex code and nickname, and hands these to
 * ApiPresenter.thirdPartyLogin with a Message bound to this activity. The presenter's reply comes
 * back through handleMessage, which broadcasts UpdateUserInfo on the EventBus and closes the
 * screen. initView also requests storage permission and builds the back-key handler that onKeyDown
 * delegates to.
 */
package com.synoria.venus.user.mvp.ui.launch;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.event.UpdateUserInfo;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.mvp.ui.MainActivity;

import app.ui.base.BaseActivity;
import app.keyback.BackPressCallback;
import app.keyback.DoubleBackHandler;

import common.utils.AppUtils;

import me.jessyan.art.integration.AppManager;
import org.simple.eventbus.EventBus;
import me.jessyan.art.utils.PermissionUtil;

import java.util.HashMap;
import java.util.List;

import me.jessyan.art.mvp.Message;

public class LoginActivity extends BaseActivity<ApiPresenter> {

    @BindView(R.id.btn_look)
    public QMUIAlphaTextView btnLook;
    @BindView(R.id.btn_wechat)
    public QMUIAlphaImageButton btnWechat;
    /**
     * Created in initView; onKeyDown dereferences it, so it must be set before any key event
     * arrives.
     */
    public DoubleBackHandler backPressHandler;

    //第三方登录
    public static void login(LoginActivity activity, String openId, String avatar, String sex, String nickName) {
        // The Message targets this activity, so whatever the presenter sends back for this request
        // is delivered to handleMessage.
        activity.presenter.thirdPartyLogin(Message.obtain(activity, new Object()), openId, avatar, sex, nickName);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.btn_look, R.id.btn_wechat})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_wechat:
                startWechatLogin();
                break;

            case R.id.btn_look:
                // Leaves as a guest: CLEAR_TOP removes any activities above an existing
                // MainActivity in the task, and finish() drops the login screen from the back
                // stack.
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppUtils.startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    public void startWechatLogin() {

        PlatformActionListener platformListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only the user-info action result is used; completions for any other action are
                // ignored, so no login request is sent for them.
                if( i == Platform.ACTION_USER_INFOR ) {
                    PlatformDb platformDb = platform.getDb();//获取平台数据DB
                    //通过DB获取各种数据
                    String openId = platformDb.getUserId();
                    String nickName = platformDb.getUserName();
                    // Gender "m" becomes "1"; any other value, including null or "f", becomes "2",
                    // because equals is called on the literal rather than on the returned value.
                    String sex = "m".equals(platformDb.getUserGender()) ? "1" : "2";
                    String avatar = platformDb.getUserIcon();


                    login(LoginActivity.this, openId, avatar, sex, nickName);
                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                AppUtils.showToast(LoginActivity.this, "登录失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                AppUtils.showToast(LoginActivity.this, "登录取消");
            }
        };
        // showUser(null) asks the platform for the current user's profile, and the result arrives
        // in the listener's onComplete above. When the client check fails, only a toast is shown
        // and no request is made.
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        if (weChat.isClientValid()) {
            //设置监听
            weChat.setPlatformActionListener(platformListener);
            //获取用户资料
            weChat.showUser(null);
        } else {
            AppUtils.showToast(LoginActivity.this, "您的客户端版本过低或未安装，需要安装客户端才能使用!");
        }
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        AppUtils.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // Only a permanent refusal closes the login screen; a plain refusal or a grant
                // leaves it open with no further action.
                LoginActivity.this.finish();
            }
        },new RxPermissions(this),AppUtils.obtainAppComponent(this).rxErrorHandler(),new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});

        // onSingleBack exits the whole app through AppManager and finishes this activity, while
        // onDoubleBack only shows a toast asking for another press; which callback fires when is
        // decided inside DoubleBackHandler.
        backPressHandler = new DoubleBackHandler(new BackPressCallback() {
            @Override
            public void onSingleBack() {
                AppManager.getAppManager().appExit();
                finish();
            }

            @Override
            public void onDoubleBack() {
                showToast("再按一次退出程序");
            }
        }, 3000);



    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Any message from the presenter is treated as a finished login: listeners are told to
        // refresh user info and the screen closes.
        EventBus.getDefault().post(new UpdateUserInfo());
        finish();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(this));
    }


    @Override
    public void showLoading() {
        showTipDialog("登录中");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, not only back, goes to the handler, and its return value alone decides
        // whether the event is consumed; the base onKeyDown is never called.
        return backPressHandler.handleKeyEvent(keyCode, event);
    }
}
