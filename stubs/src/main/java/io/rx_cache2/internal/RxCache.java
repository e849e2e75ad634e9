// Stand-in for RxCache (not served): the app configures its builder and uses no cache.
package io.rx_cache2.internal;

public class RxCache {
    public static class Builder {
        public boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            useExpiredDataIfLoaderNotAvailable = useExpiredData;
            return this;
        }
    }
}
