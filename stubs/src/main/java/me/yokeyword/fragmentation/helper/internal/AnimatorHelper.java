// Stand-in for Fragmentation's helper.internal.AnimatorHelper (not served): loads a FragmentAnimator's animations.
package me.yokeyword.fragmentation.helper.internal;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class AnimatorHelper {
    /** no animation */
    public Animation a;
    /** no animation lasting as long as the pop exit (built by BaseFragment) */
    public Animation b;
    /** enter, exit, pop enter, pop exit */
    public Animation c, d, e, f;
    private final Context context;

    public AnimatorHelper(Context context, FragmentAnimator animator) {
        this.context = context;
        FragmentAnimator fa = animator != null ? animator : new FragmentAnimator();
        c = load(fa.enter);
        d = load(fa.exit);
        e = load(fa.popEnter);
        f = load(fa.popExit);
    }

    private Animation load(int res) {
        return res == 0 ? a() : AnimationUtils.loadAnimation(context, res);
    }

    /** getNoneAnim() */
    public Animation a() {
        if (a == null) {
            a = new Animation() {
            };
        }
        return a;
    }

    /** compatChildFragmentExitAnim(Fragment): a child stays put while its parent leaves. */
    public Animation a(Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        if (parent == null || !parent.isRemoving() || fragment.isHidden()) {
            return null;
        }
        Animation hold = new Animation() {
        };
        hold.setDuration(d.getDuration());
        return hold;
    }
}
