// Stand-in for MVPArt's IView (not served), with the minified names our screens use.
package i.b.a.e;

import me.jessyan.art.mvp.Message;

public interface e_2 {
    /** Handles a message from the presenter. */
    void a(Message message);

    /** Shows a message. */
    void a(String message);

    /** Shows loading. */
    void h();

    /** Hides loading. */
    void g();
}
