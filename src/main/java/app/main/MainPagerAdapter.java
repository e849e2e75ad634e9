/*
 * Feeds the main ViewPager from the activity's fragments list, reading it on every call so page
 * count and content follow that list.
 */
package app.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.synoria.venus.user.mvp.ui.MainActivity;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    public final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must lie in 0 to size minus one of the activity's list.
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }
}
