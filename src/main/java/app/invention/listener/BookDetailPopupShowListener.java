/*
 * Click handler that shows the held book detail activity's popupWindow, read at click time. The
 * dismiss and share listeners close it again.
 */
package app.invention.listener;

import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;

public class BookDetailPopupShowListener implements View.OnClickListener {

    public final BookDetailActivity activity;

    public BookDetailPopupShowListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.show();
    }
}
