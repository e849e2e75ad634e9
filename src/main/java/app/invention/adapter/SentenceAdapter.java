/*
 * Shows each BookEntity.BookSentenceBean of a book as one text row in the item_book_sentences
 * layout, padded with full-width spaces.
 */
package app.invention.adapter;

import android.content.Context;
import android.widget.TextView;

import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BookEntity;

import java.util.List;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

public class SentenceAdapter extends BaseRecyclerAdapter {

    public SentenceAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_book_sentences;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object o) {
        BookEntity.BookSentenceBean content = (BookEntity.BookSentenceBean) o;

        TextView contentView = holder.getView(R.id.content_tv);
        // Two ideographic spaces (U+3000) go before and after the sentence, so "abc" becomes four
        // full-width spaces around it, two on each side.
        contentView.setText(new StringBuilder("\u3000\u3000")
                .append(content.getSentence())
                .append("\u3000\u3000").toString());
    }
}
