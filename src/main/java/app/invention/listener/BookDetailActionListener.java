/*
 * Click handler that passes the book detail activity it holds to the static
 * BookDetailActivity.startPoster on every tap, whichever view was clicked.
 */
package app.invention.listener;

import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;

public class BookDetailActionListener implements View.OnClickListener {

    public final BookDetailActivity activity;

    public BookDetailActionListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BookDetailActivity.startPoster(activity);
    }
}
