// Stand-in for Fragmentation's ISupportFragment (not served).
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {
    /** getSupportDelegate() */
    SupportFragmentDelegate f();

    /** isSupportVisible() */
    boolean i();

    /** onCreateFragmentAnimator() */
    FragmentAnimator b();

    /** onLazyInitView(Bundle): the first time the fragment becomes visible. */
    void b(Bundle savedInstanceState);

    /** onNewBundle(Bundle) */
    void c(Bundle args);

    /** onFragmentResult(int, int, Bundle) */
    void a(int requestCode, int resultCode, Bundle data);

    /** onSupportVisible() */
    void j();

    /** onSupportInvisible() */
    void k();

    /** onBackPressedSupport(): true when the fragment consumed the back press. */
    boolean a();
}
