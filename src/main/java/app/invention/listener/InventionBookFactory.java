package app.invention.listener;

import com.synoria.venus.user.mvp.ui.invention.InventionFragment;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * Each call to createViewHolder() creates a new ResourceHolder bound to this fragment.
 */
public class InventionBookFactory implements MZHolderCreator {

    public final InventionFragment fragment;

    public InventionBookFactory(InventionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MZViewHolder createViewHolder() {
        return fragment.new ResourceHolder();
    }
}
