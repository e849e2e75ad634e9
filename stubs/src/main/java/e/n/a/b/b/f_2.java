// Stand-in for SmartRefreshLayout's api.RefreshHeader (minified e.n.a.b.b.f_2; not served): a View shown while refreshing.
package e.n.a.b.b;

public interface f_2 {
}
