package com.synoria.venus.user.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

/**
 * Text tabs over a ViewPager; the current tab's title is drawn larger. A tap on a tab turns the pager
 * and calls the listener (onTabSelect, onTabReselect); page changes only restyle the tabs.
 */
public class SlidingScaleTabLayout extends CommonTabLayout {
    private ViewPager viewPager;
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrent(position);
        }
    };

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager, String[] titles) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        current = pager.getCurrentItem();
        setTitles(titles);
    }

    public void updateTitle(int index, String title) {
        ((TextView) getChildAt(index)).setText(title);
    }

    public void setCurrentTab(int index, boolean smoothScroll) {
        viewPager.setCurrentItem(index, smoothScroll);
        setCurrent(index);
    }

    @Override
    protected void onTabClick(int index) {
        super.onTabClick(index);
        viewPager.setCurrentItem(index);
    }

    @Override
    protected float textSize(boolean selected) {
        return selected ? 18 : 15;
    }
}
