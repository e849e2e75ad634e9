// Stand-in for an unidentified storage library's init, probably Hawk (thirdparty.md §0.7): nothing in the app reads that store, so the init does nothing.
package e.k.a;

import android.content.Context;

public class f_2 {
    public static f_2 a(Context context) {
        return new f_2();
    }

    /** Builds. */
    public void a() {
    }
}
