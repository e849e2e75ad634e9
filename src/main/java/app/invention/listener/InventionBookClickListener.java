/*
 * Item click handler that uses the tapped position as an index into the fragment's books list,
 * read at click time. It opens book detail for that entry's id.
 */
package app.invention.listener;

import android.view.View;

import app.ui.base.BaseRecyclerAdapter;
import com.synoria.venus.user.mvp.ui.invention.InventionFragment;

public class InventionBookClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final InventionFragment fragment;

    public InventionBookClickListener(InventionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.openBookDetail(fragment.books.get(position).getId());
    }
}
