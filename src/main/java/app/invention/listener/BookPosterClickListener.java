/*
 * Click handler that opens the share sheet of the held book poster activity through the static
 * BookPosterActivity.openShareSheet, whatever view was tapped.
 */
package app.invention.listener;

import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.BookPosterActivity;

public class BookPosterClickListener implements View.OnClickListener {

    public final BookPosterActivity activity;

    public BookPosterClickListener(BookPosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BookPosterActivity.openShareSheet(activity);
    }
}
