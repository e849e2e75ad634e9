// Stand-in for MVPArt's ImageConfigImpl (not served), under the package our code imports it from; i.b.a.c.d.e.g_2 is the same type.
package app.glide.options;

import android.widget.ImageView;

public class g_2 {
    /** Url, target view, placeholder resource. */
    public String a;
    public ImageView b;
    public int c;

    /** The builder. */
    public static b_2 f() {
        return new b_2();
    }

    public static class b_2 {
        public String a;
        public ImageView b;
        public int c;

        /** Builds the config. */
        public g_2 a() {
            g_2 config = new g_2();
            config.a = a;
            config.b = b;
            config.c = c;
            return config;
        }
    }
}
