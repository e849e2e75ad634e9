// Stand-in for MVPArt's cache factory (not served): an LRU cache per cache type.
package i.b.a.b.b;

import android.util.LruCache;

import i.b.a.d.i.a_2;
import i.b.a.d.i.b_2;

public class q {
    public a_2 a(b_2 type) {
        final LruCache<Object, Object> lru = new LruCache<>(type == b_2.d ? 80 : 150);
        return new a_2<Object, Object>() {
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
}
