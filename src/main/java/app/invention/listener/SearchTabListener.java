package app.invention.listener;

import com.synoria.venus.user.mvp.ui.invention.SearchActivity;

public class SearchTabListener implements e.f.a.e.b_2 {

    public final SearchActivity activity;

    public SearchTabListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int position) {
        // Reset to 0 so the refresh starts from the first page of the new type.
        activity.pageIndex = 0;
        // Tabs 0, 1 and 2 set "book", "pack" and "userbook". Any other position keeps the old type
        // but still refreshes.
        if (position == 0) {
            activity.searchType = "book";
        } else if (position == 1) {
            activity.searchType = "pack";
        } else if (position == 2) {
            activity.searchType = "userbook";
        }
        activity.refreshLayout.autoRefresh();
    }

    @Override
    public void a(int position) {

    }
}
