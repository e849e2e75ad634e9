// Stand-in for MVPArt's Dagger-built app component (not served): Gson, OkHttp and Retrofit from the global config, the repository manager, the error handler, the image loader and the cache factory.
package me.jessyan.art.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.rx_cache2.internal.RxCache;

import java.util.function.Supplier;

import me.jessyan.art.di.module.GlobalConfigModule;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.log.RequestInterceptor;
import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.mvp.IRepositoryManager;
import me.jessyan.art.mvp.RepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DaggerAppComponent implements AppComponent {
    public final Application application;
    public final Gson gson;
    public final Retrofit retrofit;
    private final ImageLoader imageLoader;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    public Supplier<Cache.Factory> provideCacheFactoryProvider;

    public DaggerAppComponent(Application app, GlobalConfigModule.Builder config) {
        application = app;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) config.gsonConfiguration.configGson(app, gsonBuilder);
        gson = gsonBuilder.create();
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor(config.handler, config.formatPrinter, config.printHttpLogLevel));
        if (config.okhttpConfiguration != null) config.okhttpConfiguration.configOkhttp(app, okhttp);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(config.apiUrl).client(okhttp.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (config.retrofitConfiguration != null) config.retrofitConfiguration.configRetrofit(app, retrofitBuilder);
        retrofit = retrofitBuilder.build();
        // The RxCache that the configuration returns is dropped and no cache directory is set up,
        // whereas MVPArt's client module uses the returned RxCache, or builds one on a cache
        // directory when that is null.
        if (config.rxCacheConfiguration != null) config.rxCacheConfiguration.configRxCache(app, new RxCache.Builder());
        repositoryManager = new RepositoryManager(retrofit);
        rxErrorHandler = new RxErrorHandler(app, config.responseErrorListener);
        final Cache.Factory cacheFactory = GlobalConfigModule.provideCacheFactory();
        provideCacheFactoryProvider = () -> cacheFactory;
        imageLoader = new ImageLoader(config.loaderStrategy);
    }

    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }
}
