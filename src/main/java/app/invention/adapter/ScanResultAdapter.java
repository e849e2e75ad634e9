package app.invention.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synoria.venus.user.mvp.model.entity.ScanResultEntity;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Binds ScanResultEntity rows. The list passed in must hold only that type, because convert casts
 * every item to it.
 */
public class ScanResultAdapter extends BaseRecyclerAdapter {

    public ScanResultAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return 2131492971;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object object) {
        ScanResultEntity item = (ScanResultEntity) object;
        QMUIRadiusImageView image = (QMUIRadiusImageView) holder.getView(2131296532);
        QMUIAlphaTextView title = (QMUIAlphaTextView) holder.getView(2131296798);
        QMUIAlphaTextView author = (QMUIAlphaTextView) holder.getView(2131296794);
        QMUIAlphaTextView result = (QMUIAlphaTextView) holder.getView(2131296805);

        loadImage(context, image, item.getPic());

        title.setText(item.getTitle());
        author.setText(item.getAuthor());

        result.setText(item.getResult());
        // Only an exact match of 加入成功 gets the first color. Any other result, null included, gets
        // the second.
        if ("加入成功".equals(item.getResult())) {
            result.setTextColor(ContextCompat.getColor(context, 2131099697));
        } else {
            result.setTextColor(ContextCompat.getColor(context, 2131099687));
        }
    }
}
