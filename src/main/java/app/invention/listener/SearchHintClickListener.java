/*
 * Handles a tap on a suggestion. It refreshes the search and marks results as not loaded, copies
 * the hint into the input, then swaps the hint list for the results layout.
 */
package app.invention.listener;

import android.view.View;

import app.ui.base.BaseRecyclerAdapter;
import com.synoria.venus.user.mvp.ui.invention.SearchActivity;

public class SearchHintClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final SearchActivity activity;

    public SearchHintClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        SearchActivity.refreshFrom(activity);
        activity.isLoaded = false;

        activity.searchInput.setText(activity.hintList.get(position));
        // The hint's length puts the cursor after the last character. For example, "abc" puts the
        // cursor at 3.
        activity.searchInput.setSelection(activity.hintList.get(position).length());

        activity.recyclerviewHint.setVisibility(View.GONE);
        activity.layoutResult.setVisibility(View.VISIBLE);
    }
}
