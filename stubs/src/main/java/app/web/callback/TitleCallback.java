// Stand-in for YCWebView's InterWebListener under the app's alias name: the same type.
package app.web.callback;

public interface TitleCallback extends com.ycbjie.webviewlib.InterWebListener {
}
