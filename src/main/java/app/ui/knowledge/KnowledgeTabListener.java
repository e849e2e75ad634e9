/*
 * Switches the knowledge screen to the selected tab and reloads it.
 */
package app.ui.knowledge;

import com.synoria.venus.user.mvp.ui.knowledge.KnowledgeFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class KnowledgeTabListener implements OnTabSelectListener{

    public final KnowledgeFragment fragment;

    public KnowledgeTabListener(KnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        // loadingMore is reset and currentTab is set before refreshCurrent runs, so the refresh
        // sees both values. Reselecting a tab does nothing.
        fragment.loadingMore = false;
        fragment.currentTab = position;
        fragment.refreshCurrent();
    }

    @Override
    public void onTabReselect(int position) {

    }
}
