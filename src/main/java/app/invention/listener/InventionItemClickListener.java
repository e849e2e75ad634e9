/*
 * Item click handler that uses the tapped position as an index into the fragment's packs list,
 * read at click time. It opens pack detail for that entry's id.
 */
package app.invention.listener;

import android.view.View;

import app.ui.base.BaseRecyclerAdapter;
import com.synoria.venus.user.mvp.ui.invention.InventionFragment;

public class InventionItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final InventionFragment fragment;

    public InventionItemClickListener(InventionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.openPackDetail(fragment.packs.get(position).getId());
    }
}
