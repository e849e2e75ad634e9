// Stand-in for Fragmentation's helper.internal.VisibleDelegate (not served): tells a fragment when it becomes visible or invisible to the user.
package me.yokeyword.fragmentation.helper.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import me.yokeyword.fragmentation.ISupportFragment;

public class VisibleDelegate {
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
    private final ISupportFragment support;
    private Handler handler;

    public VisibleDelegate(ISupportFragment support) {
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
        if (visible && parent instanceof ISupportFragment && !((ISupportFragment) parent).isSupportVisible()) {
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
                support.onLazyInitView(null);
            }
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
        if (i.isAdded()) {
            for (Fragment child : i.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment && a(child)) {
                    ((ISupportFragment) child).getSupportDelegate().getVisibleDelegate().b(visible);
                }
            }
        }
    }
}
