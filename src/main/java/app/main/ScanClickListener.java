/*
 * Click handler that opens ScanActivity straight away, with no login check.
 */
package app.main;

import android.view.View;

import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.invention.ScanActivity;

import me.jessyan.art.utils.ArtUtils;

public class ScanClickListener implements View.OnClickListener {

    public ScanClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(View v) {
        ArtUtils.startActivity(ScanActivity.class);
    }
}
