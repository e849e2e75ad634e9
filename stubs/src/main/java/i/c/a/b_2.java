// Stand-in for Fragmentation's ISupportActivity (minified i.c.a.b_2; not served).
package i.c.a;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface b_2 {
    /** getSupportDelegate() */
    e_2 f();

    /** onCreateFragmentAnimator() */
    FragmentAnimator b();

    /** getFragmentAnimator() */
    FragmentAnimator n();

    /** onBackPressedSupport(): no fragment took the back press. */
    void a();
}
