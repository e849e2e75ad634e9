/*
 * Click handler that dismisses the held book detail activity's popupWindow. The field is read at
 * click time, so it must be assigned by then.
 */
package app.invention.listener;

import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;

public class BookDetailDismissListener implements View.OnClickListener {

    public final BookDetailActivity activity;

    public BookDetailDismissListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
