// Stand-in for MVPArt's Preconditions (not served).
package me.jessyan.art.utils;

public final class Preconditions {
    /** Throws with the message when null. */
    public static void checkNotNull(Object reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
    }
}
