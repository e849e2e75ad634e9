// Stand-in for MVPArt's Cache (not served).
package me.jessyan.art.integration.cache;

public interface Cache<K, V> {
    V get(K key);

    V put(K key, V value);

    interface Factory {
        Cache build(CacheType type);
    }
}
