/*
 * Hooks every HTTP exchange through the framework's global handler. Each outgoing request gets a
 * Connection: close header, and each response is handed back unchanged.
 */
package com.synoria.venus.user.app;

import android.content.Context;

import me.jessyan.art.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String SIGN_HEAD = "welovepanda!\n";
    public static String timeDiff = "";
    public Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public okhttp3.Request onHttpRequestBefore(Interceptor.Chain chain, okhttp3.Request request) {
        // Asking the server to close the connection after each response means OkHttp does not
        // reuse it for the next request.
        return request.newBuilder()
                .addHeader("Connection", "close")
                .build();
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }


}
