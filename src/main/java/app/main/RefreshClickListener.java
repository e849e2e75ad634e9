/*
 * Click handler that asks the main activity's study fragment to refresh its calendar.
 */
package app.main;

import android.view.View;

import com.synoria.venus.user.mvp.ui.MainActivity;

public class RefreshClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // studyFragment must be assigned before the first click, or this call throws
        // NullPointerException.
        activity.studyFragment.refreshCalendar();
    }
}
