// Stand-in for Fragmentation's Fragmentation (minified i.c.a.a_2; not served): the global settings that FragmentationBuilder installs.
package i.c.a;

public class a_2 {
    public static final int NONE = 0, SHAKE = 1, BUBBLE = 2;
    private static a_2 instance;
    public final boolean debug;
    public final int mode;
    public final i.c.a.j.a_2 handler;

    a_2(a_3 builder) {
        debug = builder.a;
        mode = builder.b;
        handler = builder.c;
    }

    /** getDefault(): the installed settings, or the defaults when nothing was installed. */
    public static synchronized a_2 b() {
        return instance != null ? instance : new a_3().a();
    }

    /** getMode(): how the debug fragment stack is shown (NONE, SHAKE or BUBBLE). */
    public int a() {
        return mode;
    }

    /** FragmentationBuilder: a = debug, b = stack view mode, c = exception handler. */
    public static class a_3 {
        public boolean a;
        public int b;
        public i.c.a.j.a_2 c;

        /** install() */
        public a_2 a() {
            synchronized (a_2.class) {
                instance = new a_2(this);
                return instance;
            }
        }
    }
}
