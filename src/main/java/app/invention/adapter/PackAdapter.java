/*
 * Fills the item_pack row layout from PackEntity objects: cover, title, introduction, a line with
 * book count and source, and a read-over progress badge. Layout and binding come from the base
 * adapter; this class picks the layout and maps the fields.
 */
package app.invention.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.PackEntity;

import java.util.List;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

public class PackAdapter extends BaseRecyclerAdapter {

    public PackAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_pack;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object o) {
        // The data list must hold PackEntity objects only, or this cast throws ClassCastException.
        PackEntity packEntity = (PackEntity) o;

        QMUIRadiusImageView coverIv = holder.getView(R.id.pack_cover_iv);
        QMUIAlphaTextView titleTv = holder.getView(R.id.pack_title_tv);
        QMUIAlphaTextView introTv = holder.getView(R.id.introduction_tv);
        QMUIAlphaTextView infoTv = holder.getView(R.id.info_tv);
        TextView readedPercentTv = holder.getView(R.id.read_percent_tv);

        loadImage(context, coverIv, packEntity.getPic());
        titleTv.setText(packEntity.getTitle());
        introTv.setText(packEntity.getIntroduction());
        // %S converts each argument to a string in upper case, e.g. 12 books from author "abc"
        // gives "共12本  来源: ABC".
        infoTv.setText(String.format("共%S本  来源: %S",
                packEntity.getBooksNum(), packEntity.getAuthor()));
        // The badge reads finished over total, e.g. 3 of 12 gives "3/12"; it is hidden but keeps
        // its space while the finished count is 0.
        readedPercentTv.setText(packEntity.getReadOverCount() + "/" + packEntity.getBooksNum());
        readedPercentTv.setVisibility(packEntity.getReadOverCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
