// Stand-in for MVPArt's IActivity (not served), with the minified names BaseActivity uses.
package i.b.a.a.d;

import android.os.Bundle;

import i.b.a.e.c_2;

public interface f_2<P extends c_2> {
    /** The layout id; 0 sets no content view. */
    int b(Bundle savedInstanceState);

    /** Initialises the screen. */
    void a(Bundle savedInstanceState);

    /** Creates the presenter. */
    P c();

    void a(P presenter);

    i.b.a.d.i.a_2<String, Object> e();

    /** Uses the event bus. */
    boolean d();

    /** Uses fragments. */
    boolean l();
}
