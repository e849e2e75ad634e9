// The app's alias name for SmartRefreshLayout's listener.OnRefreshLoadMoreListener (e.n.a.b.f.d_2), with the real method names.
package ext.refresh.layout.core.listener;

import e.n.a.b.b.i_2;
import e.n.a.b.f.d_2;
import ext.refresh.layout.core.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends d_2 {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);

    @Override
    default void a(i_2 refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }

    @Override
    default void b(i_2 refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
