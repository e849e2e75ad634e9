/*
 * Click handler that first dismisses the book detail popup, then calls BookDetailActivity.showTip
 * with the key "titleAuthor". It follows the same pattern as the image and summary share
 * listeners.
 */
package app.invention.listener;

import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;

public class BookDetailShareTitleListener implements View.OnClickListener {

    public final BookDetailActivity activity;

    public BookDetailShareTitleListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        BookDetailActivity.showTip(activity, "titleAuthor");
    }
}
