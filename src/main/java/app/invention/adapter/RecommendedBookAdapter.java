/*
 * Fills the item_recommended_book row from BookEntity objects: cover, title, author,
 * recommendation text and a reading-percent badge visible only after reading has started. The base
 * adapter handles the list and holder; this class chooses the layout and maps fields.
 */
package app.invention.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BookEntity;

import java.util.List;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

public class RecommendedBookAdapter extends BaseRecyclerAdapter {

    public RecommendedBookAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_recommended_book;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object o) {
        // The list must hold only BookEntity objects, or this cast throws ClassCastException.
        BookEntity book = (BookEntity) o;

        QMUIRadiusImageView coverIv = holder.getView(R.id.cover_iv);
        QMUIAlphaTextView titleTv = holder.getView(R.id.title_tv);
        QMUIAlphaTextView authorTv = holder.getView(R.id.author_tv);
        QMUIAlphaTextView recommendedTv = holder.getView(R.id.recommended_tv);
        TextView readedPercentTv = holder.getView(R.id.read_percent_tv);

        loadImage(context, coverIv, book.getPic());
        titleTv.setText(book.getTitle());
        authorTv.setText(book.getAuthor());
        recommendedTv.setText(book.getRecommended());
        readedPercentTv.setText(book.getReadingPercent() + "%");
        // E.g. 0 percent sets "0%" but keeps it INVISIBLE with its space reserved; 70 shows "70%".
        readedPercentTv.setVisibility(book.getReadingPercent() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
