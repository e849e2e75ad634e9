// Stand-in for Fragmentation's SupportActivityDelegate (not served): the state BaseActivity drives.
package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.debug.DebugStackDelegate;

public class SupportActivityDelegate {
    public final ISupportActivity mSupport;
    public final FragmentActivity mActivity;
    /** pop several fragments without animation */
    public boolean mPopMultipleNoAnim;
    /** touches reach the fragments (false while a fragment transition runs) */
    public boolean mFragmentClickable = true;
    public TransactionDelegate mTransactionDelegate;
    public FragmentAnimator mFragmentAnimator;
    /** default fragment background resource (0: the theme's window background) */
    public int mDefaultFragmentBackground;
    public DebugStackDelegate mDebugStackDelegate;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
        }
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    public FragmentManager getSupportFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    public TransactionDelegate getTransactionDelegate() {
        if (mTransactionDelegate == null) {
            mTransactionDelegate = new TransactionDelegate();
        }
        return mTransactionDelegate;
    }

    /** Fade in and out. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
