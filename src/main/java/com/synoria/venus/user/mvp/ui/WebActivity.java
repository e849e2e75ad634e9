package com.synoria.venus.user.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;
import com.ycbjie.webviewlib.X5WebView;

import app.ui.base.BaseActivity;
import com.ycbjie.webviewlib.InterWebListener;

import me.jessyan.art.mvp.IPresenter;

/**
 * <p>描述：网络webview</p>
 */
public class WebActivity extends BaseActivity {


    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.webView)
    public X5WebView webView;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title callback is attached before loading, so the first page title reaches the top
        // bar.
        webView.getX5WebChromeClient().webListener = titleCallback;
        // The page address comes from the "url" intent extra.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Null checks cover calls after onDestroy has cleared webView. The same setting is turned
        // off in onStop and back on here.
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        // Exceptions while releasing the web view are only logged, so super.onDestroy always runs.
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }
        super.onDestroy();
    }

    /**
     * Initialised with the activity, so it exists before initData attaches it. Only showTitle acts.
     */
    public InterWebListener titleCallback = new InterWebListener() {

        @Override
        public void hindProgressBar() {

        }

        @Override
        public void showErrorView(int i) {

        }

        @Override
        public void showTitle(String s) {
            topbar.setTitle(s);
        }

        @Override
        public void startProgress(int i) {

        }
    };

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
