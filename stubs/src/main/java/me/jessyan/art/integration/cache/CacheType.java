// Stand-in for MVPArt's CacheType (not served).
package me.jessyan.art.integration.cache;

public enum CacheType {
    ACTIVITY_CACHE, FRAGMENT_CACHE
}
