package com.synoria.venus.user.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

import e.n.a.b.b.f_2;

/**
 * The refresh header every SmartRefreshLayout gets (AppLifecyclesImpl): a "refreshing" line over
 * the top of the content while a refresh runs.
 */
public class ClassicsHeader extends AppCompatTextView implements f_2 {

    public ClassicsHeader(Context context) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setGravity(Gravity.CENTER);
        setText("正在刷新...");
    }
}
