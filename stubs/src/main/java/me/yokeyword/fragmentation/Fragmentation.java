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
        debug = builder.debug;
        mode = builder.mode;
        handler = builder.handler;
    }

    /** The installed settings, or the defaults when nothing was installed. */
    public static synchronized Fragmentation getDefault() {
        return instance != null ? instance : new FragmentationBuilder().install();
    }

    /** How the debug fragment stack is shown (NONE, SHAKE or BUBBLE). */
    public int getMode() {
        return mode;
    }

    public static class FragmentationBuilder {
        public boolean debug;
        public int mode;
        public ExceptionHandler handler;

        public Fragmentation install() {
            synchronized (Fragmentation.class) {
                instance = new Fragmentation(this);
                return instance;
            }
        }
    }
}
