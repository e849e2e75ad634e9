// Stand-in for MVPArt's IFragment (not served), with the minified names BaseFragment uses.
package i.b.a.a.d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import i.b.a.e.c_2;

public interface g_2<P extends c_2> {
    View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Initialises the screen once its activity is created. */
    void initData(Bundle savedInstanceState);

    /** Creates the presenter. */
    P c();

    void a(P presenter);

    i.b.a.d.i.a_2<String, Object> e();

    /** Uses the event bus. */
    boolean d();
}
