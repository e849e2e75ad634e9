// Stand-in for MVPArt's ImageLoader (not served): hands each load to the configured strategy.
package i.b.a.c.d;

import android.content.Context;

import app.glide.options.g_2;

public class c_2 {
    /** The strategy. */
    public i.b.a.c.d.e.c_2 a;

    public c_2(i.b.a.c.d.e.c_2 strategy) {
        a = strategy;
    }

    public void a(Context context, g_2 config) {
        d.a.a.a.a_2.a(a, "Please set an image loader strategy in the ConfigModule's applyOptions");
        a.a(context, config);
    }
}
