/*
 * Binds one scan result row. It casts the list item to ScanResultEntity and fills the cover,
 * title, author and result text, using views looked up by id through the base holder. It then
 * colors the result text according to its value.
 */
package app.invention.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.ScanResultEntity;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

public class ScanResultAdapter extends BaseRecyclerAdapter {

    public ScanResultAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_scan_result;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object object) {
        ScanResultEntity item = (ScanResultEntity) object;
        QMUIRadiusImageView image = (QMUIRadiusImageView) holder.getView(R.id.iv_cover);
        QMUIAlphaTextView title = (QMUIAlphaTextView) holder.getView(R.id.tv_book_name);
        QMUIAlphaTextView author = (QMUIAlphaTextView) holder.getView(R.id.tv_author);
        QMUIAlphaTextView result = (QMUIAlphaTextView) holder.getView(R.id.tv_desc);

        loadImage(context, image, item.getPic());

        title.setText(item.getTitle());
        author.setText(item.getAuthor());

        result.setText(item.getResult());
        // Only an exact match of the result with this literal gets the theme color. Every other
        // value, null included, takes scan_result_fail.
        if ("加入成功".equals(item.getResult())) {
            result.setTextColor(ContextCompat.getColor(context, R.color.app_color_theme));
        } else {
            result.setTextColor(ContextCompat.getColor(context, R.color.scan_result_fail));
        }
    }
}
