// Stand-in for Fragmentation's ISupportActivity (not served).
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {
    /** getSupportDelegate() */
    SupportActivityDelegate f();

    /** onCreateFragmentAnimator() */
    FragmentAnimator b();

    /** getFragmentAnimator() */
    FragmentAnimator n();

    /** onBackPressedSupport(): no fragment took the back press. */
    void a();
}
