/*
 * Binds one search result row from a SearchEntity. It loads the cover through the app component's
 * image loader with a placeholder. It colors every case-insensitive occurrence of the keyword in
 * the title, then shows the author and either the introduction or the summary. The public keyword
 * field is read on every bind, so it has to be assigned before the list is shown or refreshed.
 */
package app.invention.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.SearchEntity;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import me.jessyan.art.di.component.DaggerAppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class SearchResultAdapter extends BaseRecyclerAdapter {

    public String keyword;

    public SearchResultAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_search_result;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object object) {
        SearchEntity item = (SearchEntity) object;
        QMUIRadiusImageView image = (QMUIRadiusImageView) holder.getView(R.id.iv_cover);
        QMUIAlphaTextView title = (QMUIAlphaTextView) holder.getView(R.id.tv_book_name);
        QMUIAlphaTextView author = (QMUIAlphaTextView) holder.getView(R.id.tv_author);
        QMUIAlphaTextView introduction = (QMUIAlphaTextView) holder.getView(R.id.tv_desc);

        // Load the cover with a placeholder image
        String pic = item.getPic();
        // The loader is looked up on every bind from the Dagger app component obtained through the
        // context.
        ImageLoader imageLoader = ((DaggerAppComponent) ArtUtils.obtainAppComponentFromContext(context)).imageLoader();
        ImageConfigImpl.Builder config = ImageConfigImpl.builder();
        config.url = pic;
        // The placeholder is shown in the ImageView until the cover URL finishes loading.
        config.placeholder = R.mipmap.img_placeholder;
        config.imageView = image;
        imageLoader.loadImage(context, config.build());

        String titleText = item.getTitle();
        SpannableStringBuilder sp = new SpannableStringBuilder(titleText);
        List<Integer> indexList = new ArrayList<>();

        String str = titleText.toUpperCase();
        String tstr = keyword.toUpperCase();
        StringBuilder sbStr = new StringBuilder("");

        // Collect the start of every case-insensitive match of the keyword
        for (int i = -1; i <= str.lastIndexOf(tstr); i++) {
            // This is the same scan as in the hint adapter. For title "Abc abc" and keyword "ABC",
            // matches at 0 and 4 are collected; then i=5 passes lastIndexOf 4 and the loop ends.
            i = str.indexOf(tstr, i);
            indexList.add(i);
            sbStr.append(i + "\t");
            // The log tag uses the SearchHintAdapter prefix plus the title.
            Log.e("SearchHintAdapter" + titleText, sbStr.toString());
        }
        if (!ArtUtils.isEmpty(indexList)) {
            for (int i : indexList) {
                if (i < 0) {
                    continue;
                }
                // Clamping end to the original title length keeps the span inside the text even if
                // uppercasing changed lengths.
                int end = i + keyword.length();
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.search_highlight)),
                        i, end > titleText.length() ? titleText.length() : end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        title.setText(sp);
        author.setText(item.getAuthor());

        // The introduction is shown unless ArtUtils.isEmpty judges it empty; in that case the
        // summary is shown as it is.
        introduction.setText(!ArtUtils.isEmpty((CharSequence) item.getIntroduction()) ? item.getIntroduction() : item.getSummary());
    }
}
