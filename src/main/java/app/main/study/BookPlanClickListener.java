/*
 * Returns the tapped book to the caller: setResultAndFinish gets type 0 with the id and pic of the
 * entry at that position in bookList.
 */
package app.main.study;

import android.view.View;

import app.ui.base.BaseRecyclerAdapter;
import com.synoria.venus.user.mvp.ui.study.PlanSelectActivity;

public class BookPlanClickListener implements BaseRecyclerAdapter.OnItemClickListener{

    public final PlanSelectActivity activity;

    public BookPlanClickListener(PlanSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.setResultAndFinish(0, activity.bookList.get(position).getId(), activity.bookList.get(position).getPic());
    }
}
