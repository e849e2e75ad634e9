/*
 * Click handler that opens SearchActivity for a logged-in user and sends anyone else to login
 * first.
 */
package app.main;

import android.view.View;

import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.invention.SearchActivity;

import me.jessyan.art.utils.ArtUtils;

public class SearchClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public SearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The login state is read at click time, so logging in later takes effect without
        // rebuilding the listener.
        if (!UserManager.get().isLogin()) {
            MainActivity.goToLogin(activity);
        } else {
            ArtUtils.startActivity(SearchActivity.class);
        }
    }
}
