/*
 * Linear layout manager for the book detail list. It is built with the default vertical
 * orientation and always reports vertical scrolling as allowed.
 */
package app.invention.listener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;

public class BookDetailLayoutManager extends LinearLayoutManager {

    public BookDetailLayoutManager(BookDetailActivity activity, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
