/*
 * Returns the tapped pack to the caller: setResultAndFinish gets type 1 with the id and pic from
 * packList at that position, while book items use 0.
 */
package app.main.study;

import android.view.View;

import app.ui.base.BaseRecyclerAdapter;
import com.synoria.venus.user.mvp.ui.study.PlanSelectActivity;

public class PackPlanClickListener implements BaseRecyclerAdapter.OnItemClickListener{

    public final PlanSelectActivity activity;

    public PackPlanClickListener(PlanSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.setResultAndFinish(1, activity.packList.get(position).getId(), activity.packList.get(position).getPic());
    }
}
