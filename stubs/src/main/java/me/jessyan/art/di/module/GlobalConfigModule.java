// Stand-in for MVPArt's GlobalConfigModule (not served): its Builder that the ConfigModules fill, and the cache factory (an LRU cache per cache type).
package me.jessyan.art.di.module;

import android.util.LruCache;

import me.jessyan.art.http.GlobalHttpHandler;
import me.jessyan.art.http.imageloader.glide.GlideImageLoaderStrategy;
import me.jessyan.art.http.log.FormatPrinter;
import me.jessyan.art.http.log.RequestInterceptor;
import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.integration.cache.CacheType;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

public class GlobalConfigModule {
    public static Cache.Factory provideCacheFactory() {
        return new Cache.Factory() {
            @Override
            public Cache build(CacheType type) {
                // The sizes are fixed here, whereas in MVPArt each CacheType works out its size
                // from the device's memory class, with these counts only as the upper bound.
                final LruCache<Object, Object> lru = new LruCache<>(type == CacheType.ACTIVITY_CACHE ? 80 : 150);
                return new Cache<Object, Object>() {
                    @Override
                    public Object get(Object key) {
                        return lru.get(key);
                    }

                    @Override
                    public Object put(Object key, Object value) {
                        return lru.put(key, value);
                    }
                };
            }
        };
    }

    public static class Builder {
        public HttpUrl apiUrl;
        public GlideImageLoaderStrategy loaderStrategy;
        public GlobalHttpHandler handler;
        public ResponseErrorListener responseErrorListener;
        public ClientModule.RetrofitConfiguration retrofitConfiguration;
        public ClientModule.OkhttpConfiguration okhttpConfiguration;
        public ClientModule.RxCacheConfiguration rxCacheConfiguration;
        public AppModule.GsonConfiguration gsonConfiguration;
        public RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;
        public FormatPrinter formatPrinter;

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            printHttpLogLevel = level;
            return this;
        }
    }
}
