/*
 * Maps the selected search tab to a searchType, resets paging and triggers a refresh of the
 * results.
 */
package app.invention.listener;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.synoria.venus.user.mvp.ui.invention.SearchActivity;

public class SearchTabListener implements OnTabSelectListener {

    public final SearchActivity activity;

    public SearchTabListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        // Paging restarts at 0 so the new type loads from its first page.
        activity.pageIndex = 0;
        // Positions 0, 1 and 2 map to "book", "pack" and "userbook". Any other position keeps the
        // previous type but still refreshes.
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
    public void onTabReselect(int position) {

    }
}
