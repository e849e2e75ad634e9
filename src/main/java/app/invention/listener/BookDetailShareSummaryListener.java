/*
 * Click handler that first dismisses the book detail popup, then calls BookDetailActivity.showTip
 * with the key "summary". It follows the same pattern as the image and title share listeners.
 */
package app.invention.listener;

import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;

public class BookDetailShareSummaryListener implements View.OnClickListener {

    public final BookDetailActivity activity;

    public BookDetailShareSummaryListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        BookDetailActivity.showTip(activity, "summary");
    }
}
