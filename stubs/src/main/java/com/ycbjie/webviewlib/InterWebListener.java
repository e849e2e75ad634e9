// Stand-in for YCWebView's InterWebListener (not served), methods as the app names them.
package com.ycbjie.webviewlib;

public interface InterWebListener {
    void onLoadStart();

    void onProgress(int progress);

    void onTitle(String title);

    void onNewProgress(int progress);
}
