// Stand-in for Tencent X5's QbSdk init (X5 is not used here; X5WebView runs on the platform WebView): a(context, callback) does nothing.
package e.o.a.b;

import android.content.Context;

import e.q.a.k_2;

public class e_2 {
    public static void a(Context context, k_2 callback) {
    }
}
