/*
 * Renders each suggestion string with every case-insensitive occurrence of the current keyword
 * colored. The owner must assign the public keyword field before rows are bound, since convert
 * uppercases it on every bind.
 */
package app.invention.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import me.jessyan.art.utils.ArtUtils;
import com.synoria.venus.user.R;

public class SearchHintAdapter extends BaseRecyclerAdapter {

    public String keyword;

    public SearchHintAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_search_hint;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object object) {
        String item = (String) object;
        TextView searchHint = (QMUIAlphaTextView) holder.getView(R.id.tv_book_name);

        String titleText = item;
        SpannableStringBuilder sp = new SpannableStringBuilder(titleText);
        List<Integer> indexList = new ArrayList<>();

        String str = titleText.toUpperCase();
        String tstr = keyword.toUpperCase();
        StringBuilder sbStr = new StringBuilder("");

        // Collect the start of every case-insensitive match of the keyword
        for (int i = -1; i <= str.lastIndexOf(tstr); i++) {
            // indexOf treats a start of -1 as 0, and i++ resumes one past each hit, so overlapping
            // matches count. For title "aaa" and keyword "aa" this adds 0 and 1; then i=2 exceeds
            // lastIndexOf 1 and the loop stops.
            i = str.indexOf(tstr, i);
            // With no match, lastIndexOf is -1, so a single pass adds -1 and the loop ends. That
            // entry is skipped when spans are applied.
            indexList.add(i);
            sbStr.append(i + "\t");
            Log.e("SearchHintAdapter" + titleText, sbStr.toString());
        }
        if (!ArtUtils.isEmpty(indexList)) {
            for (int i : indexList) {
                if (i < 0) {
                    continue;
                }
                // Positions come from the uppercased copy, so end is clamped to the original
                // title's length to keep setSpan in range.
                int end = i + keyword.length();
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.search_highlight)),
                        i, end > titleText.length() ? titleText.length() : end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        searchHint.setText(sp);
    }
}
