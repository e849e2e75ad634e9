// Stand-in for Fragmentation's SupportActivityDelegate (not served): the state BaseActivity drives.
package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.debug.DebugStackDelegate;

public class SupportActivityDelegate {
    public final ISupportActivity a;
    public final FragmentActivity b;
    /** pop several fragments without animation */
    public boolean c;
    /** touches reach the fragments (false while a fragment transition runs) */
    public boolean d = true;
    public TransactionDelegate e;
    public FragmentAnimator f;
    /** default fragment background resource (0: the theme's window background) */
    public int g;
    public DebugStackDelegate h;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
        }
        a = support;
        b = (FragmentActivity) support;
    }

    /** getSupportFragmentManager() */
    public FragmentManager a() {
        return b.getSupportFragmentManager();
    }

    /** getTransactionDelegate() */
    public TransactionDelegate b() {
        if (e == null) {
            e = new TransactionDelegate();
        }
        return e;
    }

    /** onCreateFragmentAnimator(): fade in and out. */
    public FragmentAnimator c() {
        return new FragmentAnimator(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
