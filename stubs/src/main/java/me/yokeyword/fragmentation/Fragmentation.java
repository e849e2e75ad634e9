// Stand-in for Fragmentation's Fragmentation (not served): the global settings that FragmentationBuilder installs.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {
    public static final int NONE = 0, SHAKE = 1, BUBBLE = 2;
    private static Fragmentation instance;
    public final boolean debug;
    public final int mode;
    public final ExceptionHandler handler;

    Fragmentation(FragmentationBuilder builder) {
        debug = builder.a;
        mode = builder.b;
        handler = builder.c;
    }

    /** getDefault(): the installed settings, or the defaults when nothing was installed. */
    public static synchronized Fragmentation b() {
        return instance != null ? instance : new FragmentationBuilder().a();
    }

    /** getMode(): how the debug fragment stack is shown (NONE, SHAKE or BUBBLE). */
    public int a() {
        return mode;
    }

    /** FragmentationBuilder: a = debug, b = stack view mode, c = exception handler. */
    public static class FragmentationBuilder {
        public boolean a;
        public int b;
        public ExceptionHandler c;

        /** install() */
        public Fragmentation a() {
            synchronized (Fragmentation.class) {
                instance = new Fragmentation(this);
                return instance;
            }
        }
    }
}
