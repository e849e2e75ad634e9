// Stand-in for SmartRefreshLayout's api.RefreshHeader (not served): a View shown while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
