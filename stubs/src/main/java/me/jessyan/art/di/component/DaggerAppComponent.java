// Stand-in for MVPArt's Dagger-built app component (not served): Gson, OkHttp and Retrofit from the global config, the repository manager, the error handler, the image loader and the cache factory.
package i.b.a.b.a;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import framework.mvp.core.di.component.AppComponentImpl;
import i.b.a.b.b.q;
import i.b.a.b.b.r;
import i.b.a.c.d.c_2;
import i.b.a.e.g_2;

import java.util.function.Supplier;

import me.jessyan.art.http.log.RequestInterceptor;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class b_2 extends AppComponentImpl {
    public final Application application;
    public final Gson gson;
    public final Retrofit retrofit;
    private final c_2 imageLoader;
    /** The cache factory. */
    public Supplier<q> v;

    public b_2(Application app, r.a_2 config) {
        application = app;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.j != null) config.j.configGson(app, gsonBuilder);
        gson = gsonBuilder.create();
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor(config.c, config.l, config.k));
        if (config.h != null) config.h.configOkhttp(app, okhttp);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(config.a).client(okhttp.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (config.g != null) config.g.configRetrofit(app, retrofitBuilder);
        retrofit = retrofitBuilder.build();
        if (config.i != null) config.i.configRxCache(app, new g.a.a.a_2.b_2());
        final g_2 repositoryManager = new g_2(retrofit);
        final RxErrorHandler errorHandler = new RxErrorHandler(app, config.e);
        final q cacheFactory = new q();
        repositoryManagerProvider = () -> repositoryManager;
        errorHandlerProvider = () -> errorHandler;
        v = () -> cacheFactory;
        imageLoader = new c_2(config.b);
    }

    /** The image loader. */
    public c_2 a() {
        return imageLoader;
    }
}
