/*
 * Grid layout manager for the pack poster screen, using the caller's span count.
 * canScrollVertically returns false, so the grid itself never scrolls vertically.
 */
package app.invention.listener;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.synoria.venus.user.mvp.ui.invention.PackPosterActivity;

public class PackPosterLayoutManager extends GridLayoutManager {

    public PackPosterLayoutManager(PackPosterActivity activity, Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
