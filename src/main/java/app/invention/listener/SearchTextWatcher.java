/*
 * Reacts to edits in the search field, doing work only in afterTextChanged. It copies the text
 * into the activity's keyword. It then runs a full search or a hint request depending on isLoaded,
 * the same as the editor action listener.
 */
package app.invention.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.SearchActivity;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.keyword = s.toString();
        // A non-empty keyword runs a full search before results load; afterwards it only requests
        // hints with message code 123.
        if (!ArtUtils.isEmpty((CharSequence) activity.keyword)) {
            if (!activity.isLoaded) {
                SearchActivity.searchFrom(activity);
            } else {
                final String keyword = activity.keyword;
                activity.presenter.getSearchHint(Message.obtain(activity, 123, new Object()), keyword);
            }
        } else {
            // Clearing the text hides the results layout without making any request.
            activity.layoutResult.setVisibility(View.GONE);
        }
    }
}
