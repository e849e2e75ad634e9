// Stand-in for Fragmentation's back-press action (SupportActivityDelegate's ACTION_BACK Action; not served): the visible support fragment may take the press, else the activity's onBackPressedSupport.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

import java.util.List;

import me.yokeyword.fragmentation.queue.Action;

public class BackPressAction extends Action {
    private final SupportActivityDelegate delegate;

    public BackPressAction(SupportActivityDelegate delegate, int action) {
        super(action);
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.mFragmentClickable = true;
        List<Fragment> fragments = delegate.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && ((ISupportFragment) fragment).isSupportVisible()) {
                if (((ISupportFragment) fragment).onBackPressedSupport()) {
                    return;
                }
                break;
            }
        }
        delegate.mSupport.onBackPressedSupport();
    }
}
