/*
 * Click handler that opens the share sheet of the held pack poster activity through the static
 * PackPosterActivity.showShareSheet, whatever view was tapped.
 */
package app.invention.listener;

import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.PackPosterActivity;

public class PackPosterClickListener implements View.OnClickListener {

    public final PackPosterActivity activity;

    public PackPosterClickListener(PackPosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PackPosterActivity.showShareSheet(activity);
    }
}
