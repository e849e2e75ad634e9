/*
 * Applies the latelyAdd sort from the filter popup: the popup closes, tvType takes the packs tab's
 * label and tab style 1 is applied. The list is then refreshed with the new sortOrder.
 */
package app.ui.knowledge;

import android.view.View;

import com.synoria.venus.user.mvp.ui.knowledge.KnowledgeFragment;

public class LatelyAddFilterListener implements View.OnClickListener {

    public final KnowledgeFragment fragment;

    public LatelyAddFilterListener(KnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.filterPopup.dismiss();
        fragment.tvType.setText(fragment.tvPacksTab.getText().toString());
        fragment.sortOrder = "latelyAdd";
        KnowledgeFragment.updateTabStyle(fragment, 1);
        fragment.refreshCurrent();
    }
}
