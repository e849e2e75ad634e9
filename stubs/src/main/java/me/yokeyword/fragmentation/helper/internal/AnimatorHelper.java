// Stand-in for Fragmentation's helper.internal.AnimatorHelper (not served): loads a FragmentAnimator's animations.
package me.yokeyword.fragmentation.helper.internal;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class AnimatorHelper {
    public Animation noneAnim;
    /** no animation lasting as long as the pop exit (built by BaseFragment) */
    public Animation noneAnimFixed;
    public Animation enterAnim, exitAnim, popEnterAnim, popExitAnim;
    private final Context context;

    public AnimatorHelper(Context context, FragmentAnimator animator) {
        this.context = context;
        FragmentAnimator fa = animator != null ? animator : new FragmentAnimator();
        enterAnim = load(fa.enter);
        exitAnim = load(fa.exit);
        popEnterAnim = load(fa.popEnter);
        popExitAnim = load(fa.popExit);
    }

    private Animation load(int res) {
        return res == 0 ? getNoneAnim() : AnimationUtils.loadAnimation(context, res);
    }

    public Animation getNoneAnim() {
        if (noneAnim == null) {
            // This is an empty Animation built in code, whereas the real library loads its no_anim
            // resource here.
            noneAnim = new Animation() {
            };
        }
        return noneAnim;
    }

    /** A child stays put while its parent leaves. */
    public Animation compatChildFragmentExitAnim(Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        if (parent == null || !parent.isRemoving() || fragment.isHidden()) {
            return null;
        }
        Animation hold = new Animation() {
        };
        hold.setDuration(exitAnim.getDuration());
        return hold;
    }
}
