// The app's alias name for SmartRefreshLayout's listener.OnRefreshListener (e.n.a.b.f.c_2), with the real method name.
package ext.refresh.layout.core.listener;

import e.n.a.b.b.i_2;
import e.n.a.b.f.c_2;
import ext.refresh.layout.core.api.RefreshLayout;

public interface OnRefreshListener extends c_2 {
    void onRefresh(RefreshLayout refreshLayout);

    @Override
    default void a(i_2 refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
