// Stand-in for YCWebView's InterWebListener (not served): told of the page's progress and title.
package com.ycbjie.webviewlib;

public interface InterWebListener {
    void hindProgressBar();

    void showErrorView(int type);

    void showTitle(String title);

    void startProgress(int newProgress);
}
