// Stand-in for SmartRefreshLayout's api.DefaultRefreshHeaderCreator (minified e.n.a.b.b.b_2; not served).
package e.n.a.b.b;

import android.content.Context;

public interface b_2 {
    f_2 createRefreshHeader(Context context, i_2 layout);
}
