/*
 * Login-gated click handler shared by two buttons, opening the plan screen or the search screen
 * depending on the mode given at construction.
 */
package app.main;

import android.view.View;

import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.invention.SearchActivity;
import com.synoria.venus.user.mvp.ui.study.PlanActivity;

import me.jessyan.art.utils.ArtUtils;

public class PlanOrSearchClickListener implements View.OnClickListener {

    public final MainActivity activity;
    /**
     * Fixed per instance; it decides the target activity on every click.
     */
    public final int mode;

    public PlanOrSearchClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (!UserManager.get().isLogin()) {
            MainActivity.goToLogin(activity);
        } else {
            // mode 为 1 时打开计划页，否则打开搜索页
            Class activityClass = mode == 1 ? PlanActivity.class : SearchActivity.class;
            ArtUtils.startActivity(activityClass);
        }
    }
}
