/*
 * Click handler for the scan entry on the search screen. It sends users who are not logged in to
 * login and otherwise starts ScanActivity.
 */
package app.invention.listener;

import android.view.View;

import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.invention.ScanActivity;
import com.synoria.venus.user.mvp.ui.invention.SearchActivity;
import me.jessyan.art.utils.ArtUtils;

public class SearchScanClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchScanClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The early return keeps users who are not logged in from reaching the scanner.
        if (!UserManager.get().isLogin()) {
            SearchActivity.loginFrom(activity);
            return;
        }
        ArtUtils.startActivity(ScanActivity.class);
    }
}
