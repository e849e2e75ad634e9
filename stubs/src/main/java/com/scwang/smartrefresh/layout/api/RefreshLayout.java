// Stand-in for SmartRefreshLayout's api.RefreshLayout (not served for the support library); its members are under the minified name e.n.a.b.b.i_2.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends ext.refresh.layout.core.api.RefreshLayout {
}
