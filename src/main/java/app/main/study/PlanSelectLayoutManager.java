/*
 * Linear layout manager whose canScrollVertically always returns false, so the list never scrolls
 * vertically on its own. The activity argument is not kept.
 */
package app.main.study;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.synoria.venus.user.mvp.ui.study.PlanSelectActivity;

public class PlanSelectLayoutManager extends LinearLayoutManager{

    public PlanSelectLayoutManager(PlanSelectActivity activity, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
