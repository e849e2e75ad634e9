// Stand-in for MVPArt's AppManager snackbar action (not served): shows a message as a Snackbar on the current activity.
package i.b.a.d;

import android.app.Activity;
import android.support.design.widget.Snackbar;

import io.reactivex.functions.Action;

public class c_2 implements Action {
    private final d_2 manager;
    private final String message;
    private final boolean isLong;

    public c_2(d_2 manager, String message, boolean isLong) {
        this.manager = manager;
        this.message = message;
        this.isLong = isLong;
    }

    @Override
    public void run() {
        Activity activity = manager.d != null ? manager.d : manager.b();
        if (activity != null) Snackbar.make(activity.findViewById(android.R.id.content), message,
                isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }
}
