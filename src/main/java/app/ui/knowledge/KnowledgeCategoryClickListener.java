/*
 * Opens the detail of the tapped book, looked up by position in the fragment's bookList, so the
 * adapter's positions must match that list's order.
 */
package app.ui.knowledge;

import android.view.View;

import app.ui.base.BaseRecyclerAdapter;
import com.synoria.venus.user.mvp.ui.knowledge.KnowledgeFragment;

public class KnowledgeCategoryClickListener implements BaseRecyclerAdapter.OnItemClickListener{

    public final KnowledgeFragment fragment;

    public KnowledgeCategoryClickListener(KnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.openBookDetail(fragment.bookList.get(position).getId());
    }

}
