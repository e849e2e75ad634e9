// Stand-in for Fragmentation's fixed no-op animation (minified i.c.a.j.b.a_2; not served): shown while pops run without animation.
package i.c.a.j.b;

import android.view.animation.Animation;

public class a_2 extends Animation {
    public a_2(b_2 helper) {
        setDuration(helper.f.getDuration());
    }
}
