// Stand-in for Fragmentation's enter-animation listener (SupportFragmentDelegate's; not served): touches are held back while the animation runs.
package me.yokeyword.fragmentation;

import android.view.animation.Animation;

/**
 * Blocks fragment touches when the animation starts and re-enables them after its duration.
 */
public class EnterAnimationListener implements Animation.AnimationListener {
    private final SupportFragmentDelegate delegate;
    private final Animation animation;

    public EnterAnimationListener(SupportFragmentDelegate delegate, Animation animation) {
        this.delegate = delegate;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation a) {
        delegate.mSupport.getSupportDelegate().mFragmentClickable = false;
        delegate.getHandler().postDelayed(delegate.mNotifyEnterAnimEnd, animation.getDuration());
    }

    @Override
    public void onAnimationEnd(Animation a) {
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }
}
