// Stand-in for YCWebView's X5WebView (YCWebView and the X5 engine are not used here): like X5's WebView
// a frame around the platform WebView (JavaScript on).
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class X5WebView extends FrameLayout {
    private final WebView web;
    private final X5WebChromeClient chromeClient = new X5WebChromeClient();
    private final Settings settings;

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        web = new WebView(context);
        web.setWebViewClient(new WebViewClient());
        web.setWebChromeClient(chromeClient);
        web.getSettings().setJavaScriptEnabled(true);
        addView(web, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        settings = new Settings(web.getSettings());
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return chromeClient;
    }

    public Settings getSettings() {
        return settings;
    }

    public void loadUrl(String url) {
        web.loadUrl(url);
    }

    public void stopLoading() {
        web.stopLoading();
    }

    public void destroy() {
        removeView(web);
        web.destroy();
    }

    /**
     * This stub's settings switch only JavaScript, whereas X5's WebView hands back a full
     * WebSettings from getSettings.
     */
    public static class Settings {
        private final WebSettings settings;

        Settings(WebSettings settings) {
            this.settings = settings;
        }

        public void setJavaScriptEnabled(boolean enabled) {
            settings.setJavaScriptEnabled(enabled);
        }
    }
}
