/*
 * Item click handler that opens the tapped search result. It picks pack or book detail from the
 * activity's current searchType.
 */
package app.invention.listener;

import android.view.View;

import app.ui.base.BaseRecyclerAdapter;
import com.synoria.venus.user.mvp.ui.invention.SearchActivity;

public class SearchItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final SearchActivity activity;

    public SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only "pack" opens pack detail. The "book" and "userbook" types set by SearchTabListener
        // both open book detail.
        if (activity.searchType.equals("pack")) {
            activity.openPackDetail(activity.searchResults.get(position).getId());
        } else {
            activity.openBookDetail(activity.searchResults.get(position).getId());
        }
    }
}
