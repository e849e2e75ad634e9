/*
 * Item click handler that indexes the pack activity's packs list by the tapped position at click
 * time. It then opens pack detail for that entry's id.
 */
package app.invention.listener;

import android.view.View;

import app.ui.base.BaseRecyclerAdapter;
import com.synoria.venus.user.mvp.ui.invention.PackActivity;

public class PackItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final PackActivity activity;

    public PackItemClickListener(PackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.openPackDetail(activity.packs.get(position).getId());
    }
}
