// Stand-in for SmartRefreshLayout 1.x (not served for the support library): holds its content, refreshes on a pull down or autoRefresh, loads more on a pull up or a scroll to the end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshInitializer defaultInitializer;
    private static DefaultRefreshHeaderCreator defaultHeaderCreator;
    private static DefaultRefreshFooterCreator defaultFooterCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener listener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int[] primaryColorIds;
    private View header, footer, scrollTarget;
    private float downY;
    /** the current drag: 1 pulls down to refresh, -1 pulls up to load more, 0 none */
    private int pull;

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        defaultInitializer = initializer;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        defaultFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (defaultInitializer != null) {
            defaultInitializer.initialize(context, this);
        }
        // With no header creator this stub has no header at all, and with no footer creator it
        // falls back to a ClassicsFooter; the real layout supplies its own default header and
        // footer in both cases.
        header = defaultHeaderCreator != null ? (View) defaultHeaderCreator.createRefreshHeader(context, this) : null;
        footer = defaultFooterCreator != null ? (View) defaultFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
    }

    /** The header and footer go over the content children, at its top and bottom edges. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildAt(0);
        scrollTarget = content instanceof ScrollView || content instanceof android.support.v4.widget.NestedScrollView ? content : findRecyclerView(content);
        if (scrollTarget == null) {
            scrollTarget = content;
        }
        if (scrollTarget instanceof RecyclerView) {
            ((RecyclerView) scrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
        addEdgeView(header, Gravity.TOP);
        addEdgeView(footer, Gravity.BOTTOM);
    }

    private static View findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRecyclerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void addEdgeView(View view, int gravity) {
        if (view == null) {
            return;
        }
        if (primaryColorIds != null) {
            view.setBackgroundColor(ContextCompat.getColor(getContext(), primaryColorIds[0]));
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), primaryColorIds[1]));
            }
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    private void setState(RefreshState newState) {
        state = newState;
        if (header != null) {
            header.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
        }
        if (footer != null) {
            footer.setVisibility(newState == RefreshState.Loading ? VISIBLE : GONE);
        }
    }

    public RefreshState getState() {
        return state;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        // This stub keeps both listener kinds in one field, so a later setOnRefreshListener drops
        // the load-more callback, and autoLoadMore does nothing unless the stored listener is an
        // OnRefreshLoadMoreListener; the real layout keeps its refresh and load-more listeners
        // apart.
        this.listener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    /** Enters Refreshing and calls onRefresh when the main looper next runs. */
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        setState(RefreshState.Refreshing);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    /** What a pull up or a scroll to the end does; enters Loading and calls onLoadMore when the main looper next runs. */
    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData || !(listener instanceof OnRefreshLoadMoreListener)) {
            return false;
        }
        setState(RefreshState.Loading);
        handler.post(new Runnable() {
            @Override
            public void run() {
                ((OnRefreshLoadMoreListener) listener).onLoadMore(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    /**
     * This stub returns to None at once; the real layout leaves Refreshing only after its header's
     * closing animation.
     */
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int primaryColorId, int accentColorId) {
        // This stub only stores the ids: the colours reach the header and footer in
        // onFinishInflate, so a call after inflation changes nothing here. The real layout passes
        // them to its header and footer at once.
        primaryColorIds = new int[]{primaryColorId, accentColorId};
        return this;
    }

    @Override
    public SmartRefreshLayout a(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout b(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout c(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout e(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout g(boolean enabled) {
        return this;
    }

    /** Follows a vertical drag that the content cannot scroll any further; returns whether this layout takes it. */
    private boolean drag(MotionEvent ev) {
        // The real layout moves its content and header with the finger and starts once the pull
        // passes a set height; this stub moves nothing and only checks, on release, that the drag
        // went past three touch slops.
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0 && state == RefreshState.None && scrollTarget != null) {
                    pull = dy > touchSlop && !scrollTarget.canScrollVertically(-1) ? 1
                            : dy < -touchSlop && !scrollTarget.canScrollVertically(1) ? -1 : 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pull > 0 && dy > 3 * touchSlop) {
                    autoRefresh();
                } else if (pull < 0 && dy < -3 * touchSlop) {
                    autoLoadMore();
                }
                pull = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }
}
