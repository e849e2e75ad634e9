/*
 * Linear layout manager for the invention fragment's list that turns off vertical scrolling by
 * always returning false from canScrollVertically.
 */
package app.invention.listener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.synoria.venus.user.mvp.ui.invention.InventionFragment;

public class InventionLayoutManager extends LinearLayoutManager {

    public InventionLayoutManager(InventionFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
