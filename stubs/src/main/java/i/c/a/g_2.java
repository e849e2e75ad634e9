// Stand-in for Fragmentation's SupportFragmentDelegate (minified i.c.a.g_2; not served): the state BaseFragment drives.
package i.c.a;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;

import me.yokeyword.fragmentation.TransactionDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class g_2 {
    /** root status: 0 none, 1 root, 2 root without animation */
    public int a;
    public boolean b;
    public FragmentAnimator c;
    public i.c.a.j.b.b_2 d;
    /** lock animations */
    public boolean e;
    /** custom enter, exit and pop-exit animations (MIN_VALUE: none) */
    public int f = Integer.MIN_VALUE, g = Integer.MIN_VALUE, h = Integer.MIN_VALUE;
    /** first view creation */
    public boolean j = true;
    /** added by replace */
    public boolean k;
    public boolean l;
    public int m;
    public TransactionDelegate n;
    public Bundle p;
    public final c_2 q;
    public final Fragment r;
    public FragmentActivity s;
    public b_2 t;
    /** the root view's own clickable flag */
    public boolean u;
    /** runs when the enter animation has ended */
    public final Runnable v = new Runnable() {
        @Override
        public void run() {
            d();
        }
    };
    private Handler handler;
    private i.c.a.j.b.c_2 visibleDelegate;

    public g_2(c_2 support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException("Must extends Fragment");
        }
        q = support;
        r = (Fragment) support;
    }

    /** onAttach(Activity) */
    public void a(Activity activity) {
        if (!(activity instanceof b_2)) {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must impl ISupportActivity!");
        }
        t = (b_2) activity;
        s = (FragmentActivity) activity;
        n = t.f().b();
    }

    /** the enter animation, once the animator helper exists */
    public Animation a() {
        return d == null ? null : d.c;
    }

    /** calls d() when the given enter animation has run */
    public void a(Animation enterAnimation) {
        b().postDelayed(v, enterAnimation.getDuration());
    }

    /** getHandler() */
    public Handler b() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** getVisibleDelegate() */
    public i.c.a.j.b.c_2 c() {
        if (visibleDelegate == null) {
            visibleDelegate = new i.c.a.j.b.c_2(q);
        }
        return visibleDelegate;
    }

    /** enter animation ended: touches reach the fragments again. */
    public void d() {
        if (t != null) {
            t.f().d = true;
        }
    }

    /** onBackPressedSupport(); the fragment's hooks below have nothing to add here. */
    public void e() {
    }

    /** onNewBundle */
    public void f() {
    }

    /** onFragmentResult */
    public void g() {
    }

    /** onLazyInitView */
    public void h() {
    }

    /** onSupportInvisible */
    public void i() {
    }

    /** onSupportVisible */
    public void j() {
    }
}
