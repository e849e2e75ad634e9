/*
 * Item click handler that indexes the pack detail activity's bookList by the tapped position, read
 * at click time. It then opens book detail for that entry's id.
 */
package app.invention.listener;

import android.view.View;

import app.ui.base.BaseRecyclerAdapter;
import com.synoria.venus.user.mvp.ui.invention.PackDetailActivity;

public class PackDetailItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final PackDetailActivity activity;

    public PackDetailItemClickListener(PackDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.openBookDetail(activity.bookList.get(position).getId());
    }
}
