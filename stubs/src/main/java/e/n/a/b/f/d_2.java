// Stand-in for SmartRefreshLayout's listener.OnRefreshLoadMoreListener (minified e.n.a.b.f.d_2; not served).
package e.n.a.b.f;

import e.n.a.b.b.i_2;

public interface d_2 extends c_2 {
    /** onLoadMore */
    void b(i_2 refreshLayout);
}
