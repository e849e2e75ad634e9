// Stand-in for Fragmentation's enter-animation listener (minified i.c.a.f_2; not served): touches are held back while the animation runs.
package i.c.a;

import android.view.animation.Animation;

public class f_2 implements Animation.AnimationListener {
    private final g_2 delegate;
    private final Animation animation;

    public f_2(g_2 delegate, Animation animation) {
        this.delegate = delegate;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation a) {
        delegate.t.f().d = false;
        delegate.b().postDelayed(delegate.v, animation.getDuration());
    }

    @Override
    public void onAnimationEnd(Animation a) {
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }
}
