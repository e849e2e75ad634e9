// Stand-in for MVPArt's CacheType (not served): d = activity cache, e = fragment cache.
package i.b.a.d.i;

public enum b_2 {
    d, e
}
