// Stand-in for Fragmentation's helper.internal.VisibleDelegate (not served): tells a fragment when it becomes visible or invisible to the user.
package me.yokeyword.fragmentation.helper.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import me.yokeyword.fragmentation.ISupportFragment;

public class VisibleDelegate {
    /** visible to the user now */
    public boolean mIsSupportVisible;
    /** a dispatch was skipped because nothing changed */
    public boolean mNeedDispatch = true;
    /** was invisible when the fragment left, so resuming does not show it */
    public boolean mInvisibleWhenLeave;
    /** the first visible dispatch (which runs the lazy init) is still to come */
    public boolean mIsFirstVisible = true;
    /** restored replace-compat flag */
    public boolean mFirstCreateViewCompatReplace;
    public final Fragment mFragment;
    private final ISupportFragment support;
    private Handler handler;

    public VisibleDelegate(ISupportFragment support) {
        this.support = support;
        mFragment = (Fragment) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mInvisibleWhenLeave = savedInstanceState.getBoolean("fragmentation_invisible_when_leave");
            mFirstCreateViewCompatReplace = savedInstanceState.getBoolean("fragmentation_compat_replace");
        }
    }

    public boolean isFragmentVisible(Fragment fragment) {
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }

    /** The first visible dispatch waits for the looper. */
    public void safeDispatchUserVisibleHint(boolean visible) {
        if (!mIsFirstVisible) {
            dispatchSupportVisible(visible);
        } else if (visible) {
            enqueueDispatchVisible();
        }
    }

    public void enqueueDispatchVisible() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mFragment.isAdded() && isFragmentVisible(mFragment)) {
                    dispatchSupportVisible(true);
                }
            }
        });
    }

    /** Tells the fragment, then its visible child fragments. */
    public void dispatchSupportVisible(boolean visible) {
        Fragment parent = mFragment.getParentFragment();
        if (visible && parent instanceof ISupportFragment && !((ISupportFragment) parent).isSupportVisible()) {
            return;
        }
        if (mIsSupportVisible == visible) {
            mNeedDispatch = true;
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                support.onLazyInitView(null);
            }
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
        if (mFragment.isAdded()) {
            for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment && isFragmentVisible(child)) {
                    ((ISupportFragment) child).getSupportDelegate().getVisibleDelegate().dispatchSupportVisible(visible);
                }
            }
        }
    }
}
