/*
 * Applies the latelyRead sort: the popup closes, tvType copies the books tab's label and tab style
 * 0 is applied. refreshCurrent runs last, so it sees the new sortOrder.
 */
package app.ui.knowledge;

import android.view.View;

import com.synoria.venus.user.mvp.ui.knowledge.KnowledgeFragment;

public class LatelyReadFilterListener implements View.OnClickListener {

    public final KnowledgeFragment fragment;

    public LatelyReadFilterListener(KnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.filterPopup.dismiss();
        fragment.tvType.setText(fragment.tvBooksTab.getText().toString());
        fragment.sortOrder = "latelyRead";
        KnowledgeFragment.updateTabStyle(fragment, 0);
        fragment.refreshCurrent();
    }

}
