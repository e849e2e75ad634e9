// The app's alias name for SmartRefreshLayout's api.RefreshLayout (e.n.a.b.b.i_2); com.scwang.smartrefresh.layout.api.RefreshLayout extends it.
package ext.refresh.layout.core.api;

public interface RefreshLayout extends e.n.a.b.b.i_2 {
}
