// Stand-in for SmartRefreshLayout's footer.ClassicsFooter (not served for the support library): a "loading" line under the content.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends AppCompatTextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setGravity(Gravity.CENTER);
        setText("正在加载...");
    }

    /** The size of the footer's icon; this footer shows text only. */
    public ClassicsFooter setDrawableSize(float dp) {
        return this;
    }
}
