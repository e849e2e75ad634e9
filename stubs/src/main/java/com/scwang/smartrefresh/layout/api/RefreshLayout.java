// Stand-in for SmartRefreshLayout's api.RefreshLayout (SmartRefreshLayout 1.x is not served for the support library): what listeners and the global initializer may set.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** With no more data, load more is not offered. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Colour resources for the header and footer: background, text. */
    RefreshLayout setPrimaryColorsId(int primaryColorId, int accentColorId);

    /** Look-and-feel switches of the global initializer; this stand-in has nothing they change. */
    RefreshLayout a(boolean enabled);

    RefreshLayout b(boolean enabled);

    RefreshLayout c(boolean enabled);

    RefreshLayout e(boolean enabled);

    RefreshLayout g(boolean enabled);
}
