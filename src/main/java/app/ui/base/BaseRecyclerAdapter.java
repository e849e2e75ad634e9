/*
 * Adapts a list of T to a RecyclerView. Subclasses supply the item layout per view type and fill
 * each BaseViewHolder in convert. onCreateViewHolder inflates that layout and, if
 * itemClickListener is already set, attaches an ItemClickListener that reports the row's position.
 * A null list becomes an empty one, so getItemCount never dereferences null.
 */
package app.ui.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;

import java.util.ArrayList;
import java.util.List;
import me.jessyan.art.di.component.DaggerAppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.utils.ArtUtils;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Checked as each holder is created, so it must be set before rows appear; holders created
     * earlier get no click handler.
     */
    public OnItemClickListener itemClickListener;
    public List<T> data;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        // The given list is stored by reference and not copied, while null is replaced by a new
        // empty ArrayList.
        this.data = data == null ? new ArrayList<T>() : data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(inflater.inflate(getItemLayoutId(viewType), parent, false));
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position at or beyond data.size() binds a null item: with 3 items, position 3 passes
        // null to convert.
        convert((BaseViewHolder) holder, position, data.size() > position ? data.get(position) : null);
    }

    /**
     * 设置布局
     */
    public abstract int getItemLayoutId(int viewType);

    /**
     * 绑定数据
     */
    public abstract void convert(BaseViewHolder holder, int position, T t);

    @Override
    public int getItemCount() {
        return data.size();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 加载图片
     */
    public void loadImage(Context context, ImageView imgView, String url) {
        ImageLoader imageLoader = ((DaggerAppComponent) ArtUtils.obtainAppComponentFromContext(context)).imageLoader();
        ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
        builder.url = url;
        builder.imageView = imgView;
        imageLoader.loadImage(imgView.getContext(), builder.build());
    }

}
