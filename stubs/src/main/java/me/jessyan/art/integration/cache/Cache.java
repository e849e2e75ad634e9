// Stand-in for MVPArt's Cache (not served).
package i.b.a.d.i;

public interface a_2<K, V> {
    V get(K key);

    V put(K key, V value);
}
