/*
 * Looks up BookPosterActivity's four bound views in its layout and nulls them again on unbind,
 * which can run only once.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.ui.view.ShareView;

public class BookPosterActivity_ViewBinding implements Unbinder {
    public BookPosterActivity target;

    @UiThread
    public BookPosterActivity_ViewBinding(BookPosterActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup fail, and the quoted text names
        // the field in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.layoutPosterContainer = Utils.findRequiredViewAsType(source, R.id.layout_poster_container, "field 'layoutPosterContainer'", QMUIFrameLayout.class);
        target.viewShare = Utils.findRequiredViewAsType(source, R.id.view_share, "field 'viewShare'", ShareView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BookPosterActivity target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only these four fields are cleared; the views found in initView are not touched here.
        target.topbar = null;
        target.scrollView = null;
        target.layoutPosterContainer = null;
        target.viewShare = null;
    }
}
