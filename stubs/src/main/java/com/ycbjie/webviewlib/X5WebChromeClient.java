// Stand-in for YCWebView's X5WebChromeClient (not served): hands the page title to the listener in c.
package com.ycbjie.webviewlib;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class X5WebChromeClient extends WebChromeClient {
    public InterWebListener c;

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (c != null) {
            c.onTitle(title);
        }
    }
}
