/*
 * Binds each BookEntity in the list into the item_cover_book row layout: a cover image requested
 * through the application component's image loader, the title, and a reading-percent badge that
 * appears only once reading has started. The base adapter supplies context, the data list and the
 * view holder, while this class picks the layout and fills each row in convert.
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
        // The data list must hold only BookEntity objects; any other element throws
        // ClassCastException at this cast.
        BookEntity bookEntity = (BookEntity) item;

        QMUIRadiusImageView coverView = holder.getView(R.id.book_cover_iv);
        QMUIAlphaTextView titleView = holder.getView(R.id.title_tv);
        TextView percentView = holder.getView(R.id.read_percent_tv);

        String url = bookEntity.getPic();
        // The cover is requested into coverView on each bind. builder.placeholder is set to a fixed resource
        // id.
        ImageLoader imageLoader = ((DaggerAppComponent) ArtUtils.obtainAppComponentFromContext(context)).imageLoader();
        ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
        builder.url = url;
        builder.placeholder = R.mipmap.img_placeholder;
        builder.imageView = coverView;
        imageLoader.loadImage(context, builder.build());

        titleView.setText(bookEntity.getTitle());
        percentView.setText(bookEntity.getReadingPercent() + "%");
        // INVISIBLE hides the badge but keeps its space in the row; e.g. a percent of 0 sets "0%"
        // and hides it, while 45 shows "45%".
        percentView.setVisibility(bookEntity.getReadingPercent() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
