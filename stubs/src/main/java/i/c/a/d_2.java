// Stand-in for Fragmentation's back-press action (minified i.c.a.d_2; not served): the visible support fragment may take the press, else the activity's onBackPressedSupport.
package i.c.a;

import android.support.v4.app.Fragment;

import java.util.List;

import me.yokeyword.fragmentation.queue.Action;

public class d_2 extends Action {
    private final e_2 delegate;

    public d_2(e_2 delegate, int action) {
        super(action);
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.d = true;
        List<Fragment> fragments = delegate.a().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof c_2 && ((c_2) fragment).i()) {
                if (((c_2) fragment).a()) {
                    return;
                }
                break;
            }
        }
        delegate.a.a();
    }
}
