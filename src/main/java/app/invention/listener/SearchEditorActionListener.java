/*
 * Handles the keyboard action on the search field. On the search action it stores the typed text
 * as the activity's keyword. It then either runs a full search or asks the presenter for hints,
 * depending on isLoaded, and hides the keyboard. This mirrors the non-empty path of
 * SearchTextWatcher.
 */
package app.invention.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.synoria.venus.user.mvp.ui.invention.SearchActivity;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.keyword = v.getText().toString();
            // An empty keyword shows a toast and returns early, so the keyboard stays open and no
            // request is made.
            if (ArtUtils.isEmpty((CharSequence) activity.keyword)) {
                activity.showToast("搜索内容为空");
                return true;
            }
            // Before results have loaded a full search runs; afterwards only hints are requested
            // with message code 123.
            if (!activity.isLoaded) {
                SearchActivity.searchFrom(activity);
            } else {
                final String keyword = activity.keyword;
                activity.presenter.getSearchHint(Message.obtain(activity, 123, new Object()), keyword);
            }

            activity.hideSoftInput();
        }
        // Returning true consumes every editor action, not only the search action.
        return true;
    }
}
