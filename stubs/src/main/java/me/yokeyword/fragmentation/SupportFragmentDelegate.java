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
    public int mRootStatus;
    public boolean mIsSharedElement;
    public FragmentAnimator mFragmentAnimator;
    public AnimatorHelper mAnimHelper;
    public boolean mLockAnim;
    /** custom enter, exit and pop-exit animations (MIN_VALUE: none) */
    public int mCustomEnterAnim = Integer.MIN_VALUE, mCustomExitAnim = Integer.MIN_VALUE, mCustomPopExitAnim = Integer.MIN_VALUE;
    public boolean mFirstCreateView = true;
    /** added by replace */
    public boolean mReplaceMode;
    public boolean mIsHidden;
    public int mContainerId;
    public TransactionDelegate mTransactionDelegate;
    public Bundle mSaveInstanceState;
    public final ISupportFragment mSupportF;
    public final Fragment mFragment;
    public FragmentActivity _mActivity;
    public ISupportActivity mSupport;
    /** the root view's own clickable flag */
    public boolean mRootViewClickable;
    /** runs when the enter animation has ended */
    public final Runnable mNotifyEnterAnimEnd = new Runnable() {
        @Override
        public void run() {
            notifyEnterAnimEnd();
        }
    };
    private Handler handler;
    private VisibleDelegate visibleDelegate;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException("Must extends Fragment");
        }
        mSupportF = support;
        mFragment = (Fragment) support;
    }

    public void onAttach(Activity activity) {
        if (!(activity instanceof ISupportActivity)) {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must impl ISupportActivity!");
        }
        mSupport = (ISupportActivity) activity;
        _mActivity = (FragmentActivity) activity;
        mTransactionDelegate = mSupport.getSupportDelegate().getTransactionDelegate();
    }

    /** the enter animation, once the animator helper exists */
    public Animation getEnterAnim() {
        return mAnimHelper == null ? null : mAnimHelper.enterAnim;
    }

    /** calls notifyEnterAnimEnd() when the given enter animation has run */
    public void fixAnimationListener(Animation enterAnimation) {
        getHandler().postDelayed(mNotifyEnterAnimEnd, enterAnimation.getDuration());
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public VisibleDelegate getVisibleDelegate() {
        if (visibleDelegate == null) {
            visibleDelegate = new VisibleDelegate(mSupportF);
        }
        return visibleDelegate;
    }

    /** enter animation ended: touches reach the fragments again. */
    public void notifyEnterAnimEnd() {
        if (mSupport != null) {
            mSupport.getSupportDelegate().mFragmentClickable = true;
        }
    }

    /** The fragment's hooks below have nothing to add here. */
    public void onBackPressedSupport() {
    }

    public void onNewBundle() {
    }

    public void onFragmentResult() {
    }

    public void onLazyInitView() {
    }

    public void onSupportInvisible() {
    }

    public void onSupportVisible() {
    }
}
