/*
 * Item click handler that indexes the scan activity's scannedBooks list by the tapped position at
 * click time. It then opens book detail for that entry's id.
 */
package app.invention.listener;

import android.view.View;

import app.ui.base.BaseRecyclerAdapter;
import com.synoria.venus.user.mvp.ui.invention.ScanActivity;

public class ScanItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final ScanActivity activity;

    public ScanItemClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.openBookDetail(activity.scannedBooks.get(position).getId());
    }
}
