// Stand-in for SmartRefreshLayout's api.RefreshFooter (not served): a View shown while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
