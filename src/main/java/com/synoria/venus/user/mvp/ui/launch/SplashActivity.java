/*
 * Launch screen: on creation it asks the presenter to load configuration, and the presenter's
 * reply starts a timer that keeps the splash visible for at least about one second since
 * construction. When the timer completes, the stored privacy consent flag chooses between the
 * consent screen and MainActivity, and the splash finishes either way.
 */
package com.synoria.venus.user.mvp.ui.launch;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.mvp.ui.MainActivity;

import app.ui.base.BaseActivity;

import common.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.mvp.Message;

public class SplashActivity extends BaseActivity<ApiPresenter> {
    /**
     * Set when the activity object is constructed, before initView, so the measured time includes
     * layout setup and the config load.
     */
    public long startTime = System.currentTimeMillis();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {


        presenter.loadConfig(Message.obtain(this, new Object()));

    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Any message from the presenter, whatever its content, starts the navigation countdown.
        delayThenNavigate();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(this));
    }

    /**
     * 应用启动页延时跳转
     */
    public void delayThenNavigate() {
        long middleTime = System.currentTimeMillis() - startTime;
        // Pads the splash to 1000 ms: a reply after 300 ms waits 700 ms more, while a reply after
        // 1500 ms waits only 2 ms.
        Observable.timer(middleTime < 1000 ? 1000 - middleTime : 2, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Ends with the presenter, so a splash left early opens nothing.
                        presenter.addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // The timer emits one value and then completes, so navigation happens
                        // once, here rather than in onNext.
                        if( UserManager.get().getPrivacy()) {
                            toMain();
                        } else {
                            toPrivacy();
                        }
                    }
                });



    }

    public final void toPrivacy(){
        AppUtils.startActivity(PrivacyActivity.class);
        // finish removes the splash so back does not return to it.
        finish();
    }

    public final void toMain(){
        AppUtils.startActivity(MainActivity.class);
        finish();
    }
}
