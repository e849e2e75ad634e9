/*
 * Click handler for a book row of PlanAdapter that opens BookDetailActivity with the bound book's
 * id under the extra key "bookId".
 */
package app.invention.adapter;

import android.content.Intent;
import android.view.View;

import com.synoria.venus.user.mvp.model.entity.PlanDetailEntity;
import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;

import me.jessyan.art.utils.ArtUtils;

public class BookLearnClickListener implements View.OnClickListener {

    public final PlanAdapter adapter;
    public final PlanDetailEntity.BookLearnDetailBean book;

    public BookLearnClickListener(PlanAdapter adapter, PlanDetailEntity.BookLearnDetailBean book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context is used only to build the intent; the book is the one captured
        // when the row was last bound.
        Intent intent = new Intent(adapter.context, BookDetailActivity.class);
        intent.putExtra("bookId", book.getBookId());
        ArtUtils.startActivity(intent);
    }
}
