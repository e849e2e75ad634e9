package app.invention.listener;

import com.synoria.venus.user.mvp.ui.invention.InventionFragment;

/**
 * Each call to a() creates a new ResourceHolder bound to this fragment.
 */
public class InventionBookFactory implements e.r.a.b.a_2 {

    public final InventionFragment fragment;

    public InventionBookFactory(InventionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public e.r.a.b.b_2 a() {
        return fragment.new ResourceHolder();
    }
}
