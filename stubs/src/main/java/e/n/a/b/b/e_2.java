// Stand-in for SmartRefreshLayout's api.RefreshFooter (minified e.n.a.b.b.e_2; not served): a View shown while loading more.
package e.n.a.b.b;

public interface e_2 {
}
