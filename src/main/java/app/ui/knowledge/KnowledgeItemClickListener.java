/*
 * Opens the detail of the tapped pack, taking its id from the fragment's packList at the clicked
 * position, so that list must back the adapter.
 */
package app.ui.knowledge;

import android.view.View;

import app.ui.base.BaseRecyclerAdapter;
import com.synoria.venus.user.mvp.ui.knowledge.KnowledgeFragment;

public class KnowledgeItemClickListener implements BaseRecyclerAdapter.OnItemClickListener{

    public final KnowledgeFragment fragment;

    public KnowledgeItemClickListener(KnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.openPackDetail(fragment.packList.get(position).getId());
    }
}
