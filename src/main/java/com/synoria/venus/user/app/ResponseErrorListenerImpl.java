/*
 * Turns any error raised in an RxJava pipeline into a user-facing message. handleResponseError
 * chooses the text by exception type and sends HTTP errors to convertStatusCode. It then posts a
 * Snackbar on the main thread through AppManager, or logs a warning when no activity is available.
 */
package com.synoria.venus.user.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import me.jessyan.art.integration.AppManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * ================================================
 * 处理 RxJava 中发生的错误, 转换为提示信息并以 Snackbar 显示
 * <p>
 * ================================================
 */

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // This is the fallback for any type not matched below. For example, an
        // IllegalStateException keeps this unknown-error text with its own message appended.
        String errorMessage = "未知错误:" + t.getMessage();
        if (t instanceof UnknownHostException) {
            errorMessage = "网络不可用:" + t.getMessage();
        } else if (t instanceof SocketTimeoutException) {
            errorMessage = "请求网络超时:" + t.getMessage();
        } else if (t instanceof HttpException) {
            errorMessage = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            errorMessage = "数据解析错误:" + t.getMessage();
        }
        AppManager holder = AppManager.getAppManager();
        // A Snackbar is attempted when either the tracked current activity or the top of the
        // activity stack is non-null.
        if (holder.mCurrentActivity != null || holder.getTopActivity() != null) {
            // subscribeOn the main thread runs the Snackbar action there, because views may only
            // be touched on that thread while this listener may be called from a background one.
            Completable.fromAction(new AppManager.SnackbarAction(holder, errorMessage, false)).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        } else {
            timber.log.Timber.tag(holder.TAG).w("mCurrentActivity == null when showSnackbar(String,boolean)");
        }
    }

    /**
     * 将 HTTP 状态码转换为提示信息
     */
    private String convertStatusCode(HttpException httpException) {

        // Only 500, 404, 403 and 307 get a custom prefix. Any other code, for example 401, returns
        // the exception's own message() text.
        if (httpException.code() == 500) {
            return "服务器发生错误:" + httpException.getMessage();
        } else if (httpException.code() == 404) {
            return "请求地址不存在:" + httpException.getMessage();
        } else if (httpException.code() == 403) {
            return "请求被服务器拒绝:" + httpException.getMessage();
        } else if (httpException.code() == 307) {
            return "请求被重定向到其他页面:" + httpException.getMessage();
        } else {
            return httpException.message();
        }
    }

}
