/*
 * Fills the item_pack row layout from PackDetailEntity objects, the same fields and badge rule as
 * PackAdapter: cover, title, introduction, a count-and-source line and a finished-over-total
 * badge. The base adapter owns the list, context and holder.
 */
package app.invention.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.PackDetailEntity;

import java.util.List;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

public class PackDetailAdapter extends BaseRecyclerAdapter {

    public PackDetailAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_pack;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object o) {
        // Elements must be PackDetailEntity; any other type throws ClassCastException here.
        PackDetailEntity packDetail = (PackDetailEntity) o;

        QMUIRadiusImageView coverIv = holder.getView(R.id.pack_cover_iv);
        QMUIAlphaTextView titleTv = holder.getView(R.id.pack_title_tv);
        QMUIAlphaTextView introTv = holder.getView(R.id.introduction_tv);
        QMUIAlphaTextView infoTv = holder.getView(R.id.info_tv);
        TextView readedPercentTv = holder.getView(R.id.read_percent_tv);

        loadImage(context, coverIv, packDetail.getPic());
        titleTv.setText(packDetail.getTitle());
        introTv.setText(packDetail.getIntroduction());
        // %S upper-cases each converted argument, so 8 books by "xyz" gives "共8本  来源: XYZ".
        infoTv.setText(String.format("共%S本  来源: %S",
                packDetail.getBooksNum(), packDetail.getAuthor()));
        // E.g. 2 finished of 8 gives "2/8"; with 0 finished the text is set but INVISIBLE keeps
        // the row's layout fixed.
        readedPercentTv.setText(packDetail.getReadOverCount() + "/" + packDetail.getBooksNum());
        readedPercentTv.setVisibility(packDetail.getReadOverCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
