// Stand-in for SmartRefreshLayout's api.DefaultRefreshInitializer (minified e.n.a.b.b.c_2; not served): applied to every new layout.
package e.n.a.b.b;

import android.content.Context;

public interface c_2 {
    void initialize(Context context, i_2 layout);
}
