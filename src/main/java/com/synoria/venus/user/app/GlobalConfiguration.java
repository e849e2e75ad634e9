package com.synoria.venus.user.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import i.b.a.b.b.g_2;
import i.b.a.b.b.h_2;
import i.b.a.b.b.i_2;
import i.b.a.b.b.r;
import i.b.a.c.e.b_2;
import i.b.a.d.e_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.http.log.RequestInterceptor;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * ================================================
 * 全局配置, 为 Retrofit, Okhttp 等配置参数, 并注入 Application/Activity/Fragment 的生命周期回调
 * <p>
 * ================================================
 */
public class GlobalConfiguration implements e_2 {
    @Override
    public void applyOptions(Context context, r.a_2 builder) {
        builder.a(RequestInterceptor.Level.NONE);
        if (TextUtils.isEmpty(Constants.SERVER_IP)) {
            throw new NullPointerException("BaseUrl can not be empty");
        } else builder.a = HttpUrl.parse(System.getProperty("app.server.url", Constants.SERVER_IP));

        b_2 printer = new b_2() {
            @Override
            public void printFileRequest(Request request) {
                timber.log.Timber.d("printFileRequest:" + request.url().toString());
            }

            @Override
            public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers, List<String> segmentList, String messageString, String responseUrl) {
                timber.log.Timber.d("printFileResponse:" + responseUrl);
            }

            @Override
            public void printJsonRequest(Request request, String param) {
                timber.log.Timber.d("printJsonRequest:" + param);
            }

            @Override
            public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType, String bodyString, List<String> segmentList, String message, String responseUrl) {
                timber.log.Timber.d("printJsonResponse:" + bodyString);
            }
        };
        d.a.a.a.a_2.a(printer, b_2.class.getCanonicalName() + "can not be null.");
        builder.l = printer;

        builder.c = new GlobalHttpHandlerImpl(context);
        builder.e = new ResponseErrorListenerImpl();//用来处理 rxjava 中发生的所有错误
        builder.j = new i.b.a.b.b.a_2() {
            @Override
            public void configGson(Context context, GsonBuilder gsonBuilder) {
                gsonBuilder.serializeNulls();
                gsonBuilder.enableComplexMapKeySerialization();
            }
        };
        builder.g = new h_2() {
            @Override
            public void configRetrofit(Context context, Retrofit.Builder builder) {
            }
        };
        builder.h = new g_2() {
            @Override
            public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                builder.connectTimeout(1, TimeUnit.MINUTES);
                builder.readTimeout(1, TimeUnit.MINUTES);
                builder.writeTimeout(1, TimeUnit.MINUTES);
                builder.retryOnConnectionFailure(false);
            }
        };
        builder.i = new i_2() {//RxCache配置
            @Override
            public g.a.a.a_2 configRxCache(Context context, g.a.a.a_2.b_2 builder) {
                builder.a(true);
                return null;
            }
        };
        builder.b = new i.b.a.c.d.e.c_2();
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecyclesImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecyclesImpl());
    }

    @Override
    public void injectAppLifecycle(Context context, List<i.b.a.a.d.c_2> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }
}
