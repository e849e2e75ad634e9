package com.synoria.venus.user.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;

import app.ui.base.BaseActivity;

import me.jessyan.art.mvp.IPresenter;

/**
 * 全局错误捕捉页面
 */
public class ErrorActivity extends BaseActivity {

    @BindView(R.id.tv_detail)
    public QMUIAlphaTextView tvDetail;
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    public CaocConfig config;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_error;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvDetail.setText(CustomActivityOnCrash.getStackTraceFromIntent(getIntent()));
        topbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_theme_3));
        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        // Text and bar colour are applied before this check, so they run even when the activity
        // closes at once. Finishing on a null config keeps the restart click from using it.
        if (config == null) {
            finish();
        }
    }


    /**
     * No presenter; this screen loads no data.
     */
    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @OnClick(R.id.btn_restart)
    public void onClick() {
        CustomActivityOnCrash.restartApplication(this, config);
    }
}
