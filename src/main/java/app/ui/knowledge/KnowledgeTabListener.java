package app.ui.knowledge;

import com.synoria.venus.user.mvp.ui.knowledge.KnowledgeFragment;

import e.f.a.e.b_2;

public class KnowledgeTabListener implements b_2{

    public final KnowledgeFragment fragment;

    public KnowledgeTabListener(KnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * loadingMore is cleared and the tab stored before refreshCurrent, so the reload sees the new
     * tab.
     */
    @Override
    public void b(int position) {
        fragment.loadingMore = false;
        fragment.currentTab = position;
        fragment.refreshCurrent();
    }

    @Override
    public void a(int position) {

    }
}
