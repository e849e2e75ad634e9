// Stand-in for Fragmentation's fixed no-op animation (AnimatorHelper's noneAnimFixed; not served): shown while pops run without animation.
package me.yokeyword.fragmentation.helper.internal;

import android.view.animation.Animation;

public class FixedNoneAnimation extends Animation {
    public FixedNoneAnimation(AnimatorHelper helper) {
        setDuration(helper.popExitAnim.getDuration());
    }
}
