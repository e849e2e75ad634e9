package com.synoria.venus.user.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The refresh header every SmartRefreshLayout gets (AppLifecyclesImpl): a "refreshing" line over
 * the top of the content while a refresh runs.
 */
public class ClassicsHeader extends AppCompatTextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setGravity(Gravity.CENTER);
        setText("正在刷新...");
    }
}
