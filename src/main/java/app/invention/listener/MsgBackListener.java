/*
 * Click handler that calls finish on the held message activity, closing that screen on every tap.
 */
package app.invention.listener;

import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.MsgActivity;

public class MsgBackListener implements View.OnClickListener {

    public final MsgActivity activity;

    public MsgBackListener(MsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
