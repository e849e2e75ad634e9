// Stand-in for SmartRefreshLayout's api.DefaultRefreshFooterCreator (minified e.n.a.b.b.a_2; not served).
package e.n.a.b.b;

import android.content.Context;

public interface a_2 {
    e_2 createRefreshFooter(Context context, i_2 layout);
}
