// Stand-in for MVPArt's ClientModule.RxCacheConfiguration (not served).
package i.b.a.b.b;

import android.content.Context;

public interface i_2 {
    g.a.a.a_2 configRxCache(Context context, g.a.a.a_2.b_2 builder);
}
