/*
 * Click handler that calls finish on the held search activity, closing that screen whenever it is
 * tapped.
 */
package app.invention.listener;

import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.SearchActivity;

public class SearchFinishListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchFinishListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
