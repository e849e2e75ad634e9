// Stand-in for MZBanner's MZBannerView (not served): a ViewPager of holder-made pages with a row of
// indicator dots; setIndicatorRes sets the dot drawables, setPages the pages, start() starts turning a
// page every 3 s, pause() pauses.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class MZBannerView extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout dots;
    private int normalRes;
    private int selectedRes;
    private List<?> items = new ArrayList<>();
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                // Past the last page this jumps back to the first with a scroll across every page,
                // whereas MZBanner's own banner loops by default over a much larger page count and
                // so keeps moving forward.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size());
            }
            postDelayed(this, 3000);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots();
            }
        });
    }

    public void setIndicatorRes(int normal, int selected) {
        normalRes = normal;
        selectedRes = selected;
        showDots();
    }

    public void setPages(final List<?> list, final MZHolderCreator creator) {
        items = list;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, int position) {
                MZViewHolder holder = creator.createViewHolder();
                View page = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, list.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showDots();
    }

    private void showDots() {
        dots.removeAllViews();
        for (int n = 0; n < items.size() && normalRes != 0; n++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(n == pager.getCurrentItem() ? selectedRes : normalRes);
            dot.setPadding(6, 6, 6, 12);
            dots.addView(dot);
        }
    }

    public void pause() {
        removeCallbacks(turn);
    }

    public void start() {
        removeCallbacks(turn);
        postDelayed(turn, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }
}
