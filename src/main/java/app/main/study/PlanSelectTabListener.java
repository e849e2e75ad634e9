/*
 * Switches the plan selection screen between its book list and pack list when a tab is selected,
 * then triggers a refresh.
 */
package app.main.study;

import android.view.View;

import com.synoria.venus.user.mvp.ui.study.PlanSelectActivity;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class PlanSelectTabListener implements OnTabSelectListener{

    public final PlanSelectActivity activity;

    public PlanSelectTabListener(PlanSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        // tabIndex is stored first. Tab 0 shows rvBook and any other index shows rvPack, so
        // exactly one list is visible.
        activity.tabIndex = position;
        //隐藏或显示相关列表
        if (activity.tabIndex == 0){
            activity.rvBook.setVisibility(View.VISIBLE);
            activity.rvPack.setVisibility(View.GONE);
        }else {
            activity.rvBook.setVisibility(View.GONE);
            activity.rvPack.setVisibility(View.VISIBLE);
        }
        // autoRefresh starts a refresh after every tab change, while reselecting the current tab
        // triggers nothing.
        activity.refreshLayout.autoRefresh();
    }

    @Override
    public void onTabReselect(int position) {

    }
}
