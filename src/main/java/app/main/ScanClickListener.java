package app.main;

import android.view.View;

import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.invention.ScanActivity;

import d.a.a.a.a_2;

public class ScanClickListener implements View.OnClickListener {

    /**
     * The activity argument is ignored, and scanning opens without any login check.
     */
    public ScanClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(View v) {
        a_2.a(ScanActivity.class);
    }
}
