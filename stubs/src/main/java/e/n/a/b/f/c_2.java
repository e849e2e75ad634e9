// Stand-in for SmartRefreshLayout's listener.OnRefreshListener (minified e.n.a.b.f.c_2; not served).
package e.n.a.b.f;

import e.n.a.b.b.i_2;

public interface c_2 {
    /** onRefresh */
    void a(i_2 refreshLayout);
}
