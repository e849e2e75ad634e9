// Stand-in for Fragmentation's ISupportFragment (not served).
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {
    SupportFragmentDelegate getSupportDelegate();

    boolean isSupportVisible();

    FragmentAnimator onCreateFragmentAnimator();

    /** The first time the fragment becomes visible. */
    void onLazyInitView(Bundle savedInstanceState);

    void onNewBundle(Bundle args);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onSupportVisible();

    void onSupportInvisible();

    /** True when the fragment consumed the back press. */
    boolean onBackPressedSupport();
}
