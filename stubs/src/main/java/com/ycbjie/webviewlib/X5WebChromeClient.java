// Stand-in for YCWebView's X5WebChromeClient (not served): hands the page title to its web listener.
package com.ycbjie.webviewlib;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class X5WebChromeClient extends WebChromeClient {
    public InterWebListener webListener;

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (webListener != null) {
            webListener.showTitle(title);
        }
    }
}
