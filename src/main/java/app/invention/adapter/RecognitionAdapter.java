/*
 * Shows BookEntity items in the item_recognition layout as a cover image and a recognition result
 * label.
 */
package app.invention.adapter;

import android.content.Context;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BookEntity;

import java.util.List;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

public class RecognitionAdapter extends BaseRecyclerAdapter {

    public RecognitionAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_recognition;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object o) {
        // Items must be BookEntity; other types throw ClassCastException.
        BookEntity bookEntity = (BookEntity) o;

        QMUIRadiusImageView coverIv = holder.getView(R.id.cover_iv);
        QMUIAlphaTextView resultTv = holder.getView(R.id.result_tv);

        loadImage(context, coverIv, bookEntity.getPic());
        // Status 1 shows "已识别"; every other value, including 0 or negatives, shows "未识别".
        resultTv.setText(bookEntity.getStatus() == 1 ? "已识别" : "未识别");
    }
}
