/*
 * Handles main tab selection: records the index on the activity, and for tabs 2 and 3 sends a
 * logged-out user to login instead of switching pages.
 */
package app.main;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.MainActivity;

public class MainTabListener implements QMUITabSegment.OnTabSelectedListener {

    public final MainActivity activity;

    public MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        // The index is stored before the login check, so it holds the tapped tab even when the
        // pager is not moved.
        activity.currentIndex = index;
        // 第 2、3 页需要登录
        boolean needLogin = index == 2 || index == 3;
        if (needLogin && !UserManager.get().isLogin()) {
            activity.startLoginActivity();
        } else {
            // Pager and tab are both set from currentIndex so the two stay on the same page.
            activity.viewPager.setCurrentItem(activity.currentIndex);
            activity.selectTab(activity.currentIndex);
        }
    }

    @Override
    public void onTabUnselected(int index) {

    }

    @Override
    public void onTabReselected(int index) {

    }

    @Override
    public void onDoubleTap(int index) {

    }
}
