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
import d.a.a.a.a_2;

public class BookAdapter extends BaseRecyclerAdapter {

    public BookAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_cover_book;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object item) {
        // Every item must be a BookEntity; any other type fails this cast.
        BookEntity bookEntity = (BookEntity) item;

        QMUIRadiusImageView coverView = holder.getView(R.id.book_cover_iv);
        QMUIAlphaTextView titleView = holder.getView(R.id.title_tv);
        TextView percentView = holder.getView(R.id.read_percent_tv);

        String url = bookEntity.getPic();
        // The cover is requested into coverView on each bind. builder.c is set to a fixed resource
        // id.
        i.b.a.c.d.c_2 imageLoader = ((i.b.a.b.a.b_2) a_2.m(context)).a();
        i.b.a.c.d.e.g_2.b_2 builder = i.b.a.c.d.e.g_2.f();
        builder.a = url;
        builder.c = 2131558467;
        builder.b = coverView;
        imageLoader.a(context, builder.a());

        titleView.setText(bookEntity.getTitle());
        // The percent text is always set. At 0 or below, the view becomes INVISIBLE rather than
        // GONE, so it keeps its space in the layout.
        percentView.setText(bookEntity.getReadingPercent() + "%");
        percentView.setVisibility(bookEntity.getReadingPercent() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
