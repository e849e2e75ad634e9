/*
 * Supplies the framework's global configuration. applyOptions fills the GlobalConfigModule builder
 * with the base URL, an HTTP log printer, the request handler and error listener, hooks for Gson,
 * Retrofit, OkHttp and RxCache, and the Glide image loader. The three inject methods add this
 * app's activity, fragment and application lifecycle implementations to the lists the framework
 * passes in. That is how ActivityLifecyclesImpl, FragmentLifecyclesImpl and AppLifecyclesImpl take
 * part.
 */
package com.synoria.venus.user.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import me.jessyan.art.di.module.ClientModule.OkhttpConfiguration;
import me.jessyan.art.di.module.ClientModule.RetrofitConfiguration;
import me.jessyan.art.di.module.ClientModule.RxCacheConfiguration;
import me.jessyan.art.di.module.GlobalConfigModule;
import me.jessyan.art.http.log.FormatPrinter;
import me.jessyan.art.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.http.log.RequestInterceptor;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import io.rx_cache2.internal.RxCache;
import me.jessyan.art.base.delegate.AppLifecycles;
import me.jessyan.art.di.module.AppModule;
import me.jessyan.art.http.imageloader.glide.GlideImageLoaderStrategy;
import me.jessyan.art.utils.Preconditions;

/**
 * ================================================
 * 全局配置, 为 Retrofit, Okhttp 等配置参数, 并注入 Application/Activity/Fragment 的生命周期回调
 * <p>
 * ================================================
 */
public class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        if (TextUtils.isEmpty(Constants.SERVER_IP)) {
            throw new NullPointerException("BaseUrl can not be empty");
        } else builder.apiUrl = HttpUrl.parse(System.getProperty("app.server.url", Constants.SERVER_IP));

        // Each callback logs one Timber debug line. File requests and file responses log only the
        // URL, JSON requests log the parameter string, and JSON responses log the body.
        FormatPrinter printer = new FormatPrinter() {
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
        Preconditions.checkNotNull(printer, FormatPrinter.class.getCanonicalName() + "can not be null.");
        builder.formatPrinter = printer;

        builder.handler = new GlobalHttpHandlerImpl(context);
        builder.responseErrorListener = new ResponseErrorListenerImpl();//用来处理 rxjava 中发生的所有错误
        builder.gsonConfiguration = new AppModule.GsonConfiguration() {
            @Override
            public void configGson(Context context, GsonBuilder gsonBuilder) {
                // Null fields are written out as JSON null instead of being dropped. Maps with
                // complex keys are serialised as arrays of key/value pairs instead of using each
                // key's toString.
                gsonBuilder.serializeNulls();
                gsonBuilder.enableComplexMapKeySerialization();
            }
        };
        builder.retrofitConfiguration = new RetrofitConfiguration() {
            @Override
            public void configRetrofit(Context context, Retrofit.Builder builder) {
            }
        };
        builder.okhttpConfiguration = new OkhttpConfiguration() {
            @Override
            public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                // All three timeouts are one minute each. With retryOnConnectionFailure set to
                // false, a failed connection surfaces as an error instead of being retried by
                // OkHttp.
                builder.connectTimeout(1, TimeUnit.MINUTES);
                builder.readTimeout(1, TimeUnit.MINUTES);
                builder.writeTimeout(1, TimeUnit.MINUTES);
                builder.retryOnConnectionFailure(false);
            }
        };
        builder.rxCacheConfiguration = new RxCacheConfiguration() {//RxCache配置
            @Override
            public RxCache configRxCache(Context context, RxCache.Builder builder) {
                // When the data loader is unavailable, cached data past its lifetime is returned
                // instead of an error.
                builder.useExpiredDataIfLoaderNotAvailable(true);
                return null;
            }
        };
        builder.loaderStrategy = new GlideImageLoaderStrategy();
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Each call adds a new instance to the list it is given, so every activity is styled by
        // the same callback logic.
        lifecycles.add(new ActivityLifecyclesImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecyclesImpl());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }
}
