/*
 * Click handler that calls showMarkReadDialog on the held message activity on every tap, whichever
 * view was clicked.
 */
package app.invention.listener;

import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.MsgActivity;

public class MsgClickListener implements View.OnClickListener {

    public final MsgActivity activity;

    public MsgClickListener(MsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showMarkReadDialog();
    }
}
