/*
 * Connects BookDetailActivity's annotated fields to the views of its layout and sends taps on the
 * add and read buttons to the activity's onClick. The constructor does every lookup at once.
 * unbind reverses the work, nulling each field and removing both click listeners, and it can run
 * only once.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.synoria.venus.user.R;

public class BookDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public BookDetailActivity target;

    /**
     * Kept so unbind can remove the click listeners after the activity's own fields have been
     * nulled.
     */
    public View btnAddView;
    public View btnReadView;

    @UiThread
    public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
        this.target = target;

        // Each required lookup fails at once if the id is absent or the view has another type, and
        // the quoted text names the field in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", QMUIRadiusImageView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        View btnAdd = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(btnAdd, R.id.btn_add, "field 'btnAdd'", QMUIAlphaTextView.class);
        btnAddView = btnAdd;
        // ButterKnife's debouncing listener filters taps before they reach the activity's own 500
        // ms check in onClick.
        btnAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View btnRead = Utils.findRequiredView(source, R.id.btn_read, "field 'btnRead' and method 'onClick'");
        target.btnRead = Utils.castView(btnRead, R.id.btn_read, "field 'btnRead'", QMUIAlphaTextView.class);
        btnReadView = btnRead;
        btnRead.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BookDetailActivity target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.ivCover = null;
        target.tvBookName = null;
        target.tvAuthor = null;
        target.tvRecommend = null;
        target.tvDesc = null;
        target.recyclerview = null;
        target.btnAdd = null;
        target.btnRead = null;
        target.refreshLayout = null;
        target.tvJj = null;
        target.tvNodata = null;

        // Removing the listeners drops the anonymous classes, which hold a reference to the
        // activity.
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        btnReadView.setOnClickListener(null);
        btnReadView = null;
    }
}
