package com.synoria.venus.user.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;
import com.ycbjie.webviewlib.X5WebView;

import app.ui.base.BaseActivity;
import app.web.callback.TitleCallback;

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
        webView.getX5WebChromeClient().c = titleCallback;
        // The page address comes from the "url" intent extra.
        webView.a(getIntent().getStringExtra("url"));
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
            webView.getSettings().e(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.getSettings().e(true);
        }
    }

    @Override
    public void onDestroy() {
        // Exceptions while releasing the web view are only logged, so super.onDestroy always runs.
        try {
            if (webView != null) {
                webView.i();
                webView.f();
                webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }
        super.onDestroy();
    }

    /**
     * Initialised with the activity, so it exists before initData attaches it. Only onTitle acts.
     */
    public TitleCallback titleCallback = new TitleCallback() {

        @Override
        public void onLoadStart() {

        }

        @Override
        public void onProgress(int i) {

        }

        @Override
        public void onTitle(String s) {
            topbar.setTitle(s);
        }

        @Override
        public void onNewProgress(int i) {

        }
    };

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }
}
