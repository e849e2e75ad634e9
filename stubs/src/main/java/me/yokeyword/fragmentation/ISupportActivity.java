// Stand-in for Fragmentation's ISupportActivity (not served).
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    FragmentAnimator onCreateFragmentAnimator();

    FragmentAnimator getFragmentAnimator();

    /** No fragment took the back press. */
    void onBackPressedSupport();
}
