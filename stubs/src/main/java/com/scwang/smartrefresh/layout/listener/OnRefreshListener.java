// Stand-in for SmartRefreshLayout's listener.OnRefreshListener (not served for the support library), under its real method name.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import e.n.a.b.b.i_2;
import e.n.a.b.f.c_2;

public interface OnRefreshListener extends c_2 {
    void onRefresh(RefreshLayout refreshLayout);

    @Override
    default void a(i_2 refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
