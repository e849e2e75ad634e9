// Stand-in for Fragmentation's SupportFragmentDelegate (not served): the state BaseFragment drives.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.helper.internal.AnimatorHelper;
import me.yokeyword.fragmentation.helper.internal.VisibleDelegate;

public class SupportFragmentDelegate {
    /** root status: 0 none, 1 root, 2 root without animation */
    public int a;
    public boolean b;
    public FragmentAnimator c;
    public AnimatorHelper d;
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
    public final ISupportFragment q;
    public final Fragment r;
    public FragmentActivity s;
    public ISupportActivity t;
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
    private VisibleDelegate visibleDelegate;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException("Must extends Fragment");
        }
        q = support;
        r = (Fragment) support;
    }

    /** onAttach(Activity) */
    public void a(Activity activity) {
        if (!(activity instanceof ISupportActivity)) {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must impl ISupportActivity!");
        }
        t = (ISupportActivity) activity;
        s = (FragmentActivity) activity;
        n = t.getSupportDelegate().getTransactionDelegate();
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
    public VisibleDelegate c() {
        if (visibleDelegate == null) {
            visibleDelegate = new VisibleDelegate(q);
        }
        return visibleDelegate;
    }

    /** enter animation ended: touches reach the fragments again. */
    public void d() {
        if (t != null) {
            t.getSupportDelegate().mFragmentClickable = true;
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
