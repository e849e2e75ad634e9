/*
 * Fills the item_cover_book row layout from a BookEntity with the same steps as BookAdapter: a
 * cover requested through the application component's image loader with a fixed placeholder, the
 * title, and a percent badge shown only for progress above zero. The base adapter owns context,
 * the data list and the holder.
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
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.di.component.DaggerAppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;

public class BookCardAdapter extends BaseRecyclerAdapter {

    public BookCardAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_cover_book;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object o) {
        // Elements of the data list must be BookEntity objects; anything else throws
        // ClassCastException here.
        BookEntity bookEntity = (BookEntity) o;

        QMUIRadiusImageView coverView = holder.getView(R.id.book_cover_iv);
        QMUIAlphaTextView titleView = holder.getView(R.id.title_tv);
        TextView percentView = holder.getView(R.id.read_percent_tv);

        String url = bookEntity.getPic();
        // The image loader comes from the application component on each bind, so the component
        // behind context must be a DaggerAppComponent.
        ImageLoader imageLoader = ((DaggerAppComponent) ArtUtils.obtainAppComponentFromContext(context)).imageLoader();
        ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
        builder.url = url;
        builder.placeholder = R.mipmap.img_placeholder;
        builder.imageView = coverView;
        imageLoader.loadImage(context, builder.build());

        titleView.setText(bookEntity.getTitle());
        percentView.setText(bookEntity.getReadingPercent() + "%");
        // For a percent of 0 the text becomes "0%" but stays invisible, keeping its layout space;
        // 30 shows "30%".
        percentView.setVisibility(bookEntity.getReadingPercent() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
