package app.invention.listener;

import com.synoria.venus.user.mvp.ui.invention.InventionFragment;

/**
 * Each call to a() creates a new BannerHolder bound to this fragment.
 */
public class InventionFragmentFactory implements e.r.a.b.a_2 {

    public final InventionFragment fragment;

    public InventionFragmentFactory(InventionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public e.r.a.b.b_2 a() {
        return fragment.new BannerHolder();
    }
}
