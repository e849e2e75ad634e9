/*
 * Binds study-plan entries, each either a single book or a pack of books, into one shared
 * item_plan layout. convert picks the branch from the entry's type, fills cover, title, summary,
 * days left and progress from the matching detail bean, and makes the whole row open the matching
 * detail screen through BookLearnClickListener or PackLearnClickListener.
 */
package app.invention.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.PlanDetailEntity;

import java.util.List;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;
import me.jessyan.art.utils.ArtUtils;

public class PlanAdapter extends BaseRecyclerAdapter {

    public PlanAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_plan;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object o) {
        PlanDetailEntity planEntity = (PlanDetailEntity) o;

        QMUIRadiusImageView coverIv = holder.getView(R.id.pack_cover_iv);
        QMUIAlphaTextView titleTv = holder.getView(R.id.pack_title_tv);
        QMUIAlphaTextView introTv = holder.getView(R.id.introduction_tv);
        QMUIAlphaTextView infoTv = holder.getView(R.id.info_tv);
        TextView readedPercentTv = holder.getView(R.id.read_percent_tv);

        // Only the exact string "book" takes the book branch; every other type is handled as a
        // pack.
        if (planEntity.getType().equals("book")) {
            PlanDetailEntity.BookLearnDetailBean bookLearnDetail = planEntity.getBookLearnDetail();
            if (ArtUtils.isEmpty(bookLearnDetail)) {
                // An empty book detail ends the bind before any view is touched, including the
                // intro line limit set at the end.
                return;
            }

            loadImage(context, coverIv, bookLearnDetail.getPic());
            titleTv.setText(bookLearnDetail.getTitle());
            introTv.setText(bookLearnDetail.getSummary());
            // E.g. 5 remaining days gives "5天后阅读完成".
            infoTv.setText(String.format("%s天后阅读完成", bookLearnDetail.getLastReadedDays()));
            readedPercentTv.setText(bookLearnDetail.getReadingPercent() + "%");
            // Book progress is a percent, e.g. 40 gives "40%", hidden but space-keeping at 0.
            readedPercentTv.setVisibility(bookLearnDetail.getReadingPercent() > 0 ? View.VISIBLE : View.INVISIBLE);

            // The listener is replaced on each bind so a recycled row opens the book it now shows.
            holder.itemView.setOnClickListener(new BookLearnClickListener(this, bookLearnDetail));

            // setSingleLine(false) lifts any line limit on the TextView, so the setMaxLines calls
            // must follow it; book titles are held to one line.
            titleTv.setSingleLine(false);
            introTv.setSingleLine(false);
            titleTv.setMaxLines(1);
        } else {
            PlanDetailEntity.PackLearnDetailBean packLearnDetail = planEntity.getPackLearnDetail();
            if (ArtUtils.isEmpty(packLearnDetail)) {
                // An empty pack detail also returns early, before any view is changed.
                return;
            }
            loadImage(context, coverIv, packLearnDetail.getPic());
            titleTv.setText(packLearnDetail.getTitle());
            introTv.setText(packLearnDetail.getIntroduction());
            infoTv.setText(String.format("%s天后阅读完成", packLearnDetail.getLastReadedDays()));
            // Pack progress is books read over total, e.g. 2 of 6 gives "2/6"; hidden while 0.
            readedPercentTv.setText(packLearnDetail.getReadedbooksNum() + "/" + packLearnDetail.getBooksNum());
            readedPercentTv.setVisibility(packLearnDetail.getReadedbooksNum() > 0 ? View.VISIBLE : View.INVISIBLE);

            holder.itemView.setOnClickListener(new PackLearnClickListener(this, packLearnDetail));

            titleTv.setSingleLine(false);
            introTv.setSingleLine(false);
            // Pack titles may use two lines, unlike book titles.
            titleTv.setMaxLines(2);
        }

        // Both branches cap the introduction at two lines; this runs after setSingleLine(false)
        // for the same reason as above.
        introTv.setMaxLines(2);
    }
}
