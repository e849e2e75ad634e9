/*
 * Message-button handler on the main screen: logged-out users go to login, logged-in users open
 * MsgActivity with the current message count.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.invention.MsgActivity;

import me.jessyan.art.utils.ArtUtils;

public class MsgClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MsgClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (!UserManager.get().isLogin()) {
            MainActivity.goToLogin(activity);
        } else {
            Intent intent = new Intent(activity, MsgActivity.class);
            // A null msgCount passes 0 so MsgActivity always receives an int under "count".
            intent.putExtra("count", activity.msgCount == null ? 0 : activity.msgCount.getCount());
            ArtUtils.startActivity(intent);
        }
    }
}
