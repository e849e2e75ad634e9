// Stand-in for Fragmentation's helper.internal.VisibleDelegate (minified i.c.a.j.b.c_2; not served): tells a fragment when it becomes visible or invisible to the user.
package i.c.a.j.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

public class c_2 {
    /** visible to the user now */
    public boolean a;
    /** a dispatch was skipped because nothing changed */
    public boolean b = true;
    /** was invisible when the fragment left, so resuming does not show it */
    public boolean c;
    /** the first visible dispatch (which runs the lazy init) is still to come */
    public boolean d = true;
    /** restored replace-compat flag */
    public boolean e;
    public final Fragment i;
    private final i.c.a.c_2 support;
    private Handler handler;

    public c_2(i.c.a.c_2 support) {
        this.support = support;
        i = (Fragment) support;
    }

    /** onCreate(Bundle) */
    public void a(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            c = savedInstanceState.getBoolean("fragmentation_invisible_when_leave");
            e = savedInstanceState.getBoolean("fragmentation_compat_replace");
        }
    }

    /** isFragmentVisible(Fragment) */
    public boolean a(Fragment fragment) {
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }

    /** safeDispatchUserVisibleHint(boolean): the first visible dispatch waits for the looper. */
    public void c(boolean visible) {
        if (!d) {
            b(visible);
        } else if (visible) {
            b();
        }
    }

    /** enqueueDispatchVisible() */
    public void b() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (i.isAdded() && a(i)) {
                    b(true);
                }
            }
        });
    }

    /** dispatchSupportVisible(boolean): tells the fragment, then its visible child fragments. */
    public void b(boolean visible) {
        Fragment parent = i.getParentFragment();
        if (visible && parent instanceof i.c.a.c_2 && !((i.c.a.c_2) parent).i()) {
            return;
        }
        if (a == visible) {
            b = true;
            return;
        }
        a = visible;
        if (visible) {
            if (d) {
                d = false;
                support.b((Bundle) null);
            }
            support.j();
        } else {
            support.k();
        }
        if (i.isAdded()) {
            for (Fragment child : i.getChildFragmentManager().getFragments()) {
                if (child instanceof i.c.a.c_2 && a(child)) {
                    ((i.c.a.c_2) child).f().c().b(visible);
                }
            }
        }
    }
}
