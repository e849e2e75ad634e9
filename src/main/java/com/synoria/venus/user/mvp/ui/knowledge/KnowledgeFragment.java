/*
 * Shows the user's books and book packs on two fixed pages of a view pager. Each page has a
 * pull-to-refresh paged list and a summary line, and an empty layout replaces both pages when the
 * counts add up to zero. Requests go through the ApiPresenter with a Message whose what code tags
 * the reply: 121 is the book summary, 120 the pack summary, 122 a book page and 123 a pack page.
 * handleMessage routes each reply into the lists, summary texts and tab titles. Both pages share
 * one set of query state (currentTab, sortOrder, readedOnly, pageIndex, loadingMore), so refresh
 * or load-more on either page moves the same counters. Loading starts only when the user is logged
 * in.
 */
package com.synoria.venus.user.mvp.ui.knowledge;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BaseLoadMore;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.model.entity.PackDetailEntity;
import com.synoria.venus.user.mvp.model.entity.SummaryEntity;
import com.synoria.venus.user.mvp.model.event.ShowUserbook;
import com.synoria.venus.user.mvp.model.event.UpdateData;
import com.synoria.venus.user.mvp.model.event.UpdateUserInfo;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;
import com.synoria.venus.user.mvp.ui.invention.PackDetailActivity;
import com.synoria.venus.user.mvp.ui.invention.SearchActivity;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;
import com.synoria.venus.user.widgets.RecycleViewDivider;
import com.synoria.venus.user.widgets.SlidingScaleTabLayout;

import app.ui.base.BaseFragment;
import app.invention.adapter.BookCardAdapter;
import app.invention.adapter.PackDetailAdapter;
import app.ui.knowledge.KnowledgeCategoryClickListener;
import app.ui.knowledge.KnowledgeGridLayoutManager;
import app.ui.knowledge.KnowledgeItemClickListener;
import app.ui.knowledge.KnowledgeLinearLayoutManager;
import app.ui.knowledge.KnowledgePopupListener;
import app.ui.knowledge.KnowledgeTabListener;
import app.ui.knowledge.LatelyAddFilterListener;
import app.ui.knowledge.LatelyReadFilterListener;

import common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.widget.CustomPopupWindow;

import org.simple.eventbus.Subscriber;

public class KnowledgeFragment extends BaseFragment<ApiPresenter> {
    /*页面view*/
    @BindView(R.id.tablayout)
    public SlidingScaleTabLayout tablayout;
    @BindView(R.id.viewPager)
    public QMUIViewPager viewPager;
    @BindView(R.id.tv_type)
    public QMUIAlphaTextView tvType;
    @BindView(R.id.sw_readed)
    public SwitchCompat swReaded;
    @BindView(R.id.layout_knowledge)
    public LinearLayout layoutKnowledge;
    @BindView(R.id.layout_knowledge_empty)
    public LinearLayout layoutKnowledgeEmpty;

    /*ViewPager*/
    public List<View> pageViews = new ArrayList<>();

    /*RecycleView页面View*/
    public SmartRefreshLayout bookRefreshLayout;
    public SmartRefreshLayout packRefreshLayout;
    public RecyclerView bookRecycler;
    public RecyclerView packRecycler;
    public TextView booksSummaryText;
    public TextView packsSummaryText;

    /*数据列表*/
    public BookCardAdapter bookAdapter;
    public PackDetailAdapter packAdapter;
    public List<BookEntity> bookList = new ArrayList<>();
    public List<PackDetailEntity> packList = new ArrayList<>();

    /*筛选组件*/
    public CustomPopupWindow filterPopup;
    /**
     * Entries inside the filter popup; updateTabStyle highlights one text-and-indicator pair and
     * greys out the other.
     */
    public TextView tvBooksTab, tvPacksTab;
    public ImageView ivBooksIndicator, ivPacksIndicator;

    /*查询参数*/
    public boolean readedOnly = false;
    /**
     * Chooses which list requestList and refreshCurrent act on: 0 means books, and any other value
     * means packs.
     */
    public int currentTab = 0;//当前Tab
    public String sortOrder = "latelyAdd";//排序规则
    /**
     * Zero-based page number sent with a page size of 15. Refresh resets it to 0 and each
     * load-more adds one, so the third page requested is index 2.
     */
    public int pageIndex = 0;
    /**
     * Tells handleMessage whether a list reply is appended (true) or replaces the list (false).
     */
    public boolean loadingMore = false;//是否加载更多
    /**
     * Books plus packs from the last non-null book summary; it is 0 until one arrives.
     */
    public int totalItems = 0;//总数

    /**
     * After the first book summary, these titles are replaced with versions that carry the counts.
     */
    public String[] tabTitles = new String[]{"图书", "书单"};
    /**
     * Stays true until the first non-null book summary has rebuilt the tab strip.
     */
    public boolean firstLoad = true;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the two list pages are built later, in the Bundle overload of
        // initView.
        View rootView = inflater.inflate(R.layout.fragment_knowledge, null);
        return rootView;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //ViewPager
        View bookPageView = LayoutInflater.from(getContext()).inflate(R.layout.view_knowledge_book, null);
        View packPageView = LayoutInflater.from(getContext()).inflate(R.layout.view_knowledge_pack, null);
        bookRefreshLayout = bookPageView.findViewById(R.id.refreshLayout_book);
        packRefreshLayout = packPageView.findViewById(R.id.refreshLayout_pack);
        bookRecycler = bookPageView.findViewById(R.id.rv_book);
        packRecycler = packPageView.findViewById(R.id.rv_pack);
        booksSummaryText = bookPageView.findViewById(R.id.tv_book_summary);
        packsSummaryText = packPageView.findViewById(R.id.tv_pack_summary);

        pageViews.add(bookPageView);
        pageViews.add(packPageView);
        viewPager.setAdapter(new KnowledgePagerAdapter());
        // Pages change only through the tab strip.
        viewPager.setSwipeable(false);//禁用左右滑动
        tablayout.setViewPager(viewPager, tabTitles);
        tablayout.setOnTabSelectListener(new KnowledgeTabListener(this));

        //Recycle
        bookAdapter = new BookCardAdapter(getContext(), bookList);
        bookAdapter.itemClickListener = new KnowledgeCategoryClickListener(this);
        // Books are laid out in a three-column grid.
        AppUtils.configRecyclerView(bookRecycler, new KnowledgeGridLayoutManager(this, getContext(), 3));
        bookRecycler.setAdapter(bookAdapter);
        packAdapter = new PackDetailAdapter(getContext(), packList);
        packAdapter.itemClickListener = new KnowledgeItemClickListener(this);
        packRecycler.addItemDecoration(new RecycleViewDivider(this.context, 0, 4, getResources().getColor(R.color.app_listview_gap)));
        AppUtils.configRecyclerView(packRecycler, new KnowledgeLinearLayoutManager(this, getContext()));
        packRecycler.setAdapter(packAdapter);
        //筛选界面
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_knowledge_filter, null);
        QMUIAlphaRelativeLayout layoutLatelyRead = popupView.findViewById(R.id.btn_read_near);
        QMUIAlphaRelativeLayout layoutLatelyAdd = popupView.findViewById(R.id.btn_add_near);
        tvBooksTab = popupView.findViewById(R.id.tv_read);
        ivBooksIndicator = popupView.findViewById(R.id.iv_read);
        tvPacksTab = popupView.findViewById(R.id.tv_add);
        ivPacksIndicator = popupView.findViewById(R.id.iv_add);
        layoutLatelyRead.setOnClickListener(new LatelyReadFilterListener(this));
        layoutLatelyAdd.setOnClickListener(new LatelyAddFilterListener(this));
        // The popup is built once here and shown again each time the type text is tapped; its two
        // entries got click listeners that receive this fragment.
        filterPopup = CustomPopupWindow.builder()
                .contentView(popupView)
                .isFocus(true)
                .isOutsideTouch(true)
                .customListener(new KnowledgePopupListener(this))
                .build();
        //Refresh
        bookRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadingMore = false;
                bookRefreshLayout.setEnableLoadMore(true);
                pageIndex = 0;
                requestList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                pageIndex++;
                requestList();
            }
        });
        // Same paging rules as the book page; both listeners write the same pageIndex and
        // loadingMore fields.
        packRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadingMore = false;
                packRefreshLayout.setEnableLoadMore(true);
                pageIndex = 0;
                requestList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                pageIndex++;
                requestList();
            }
        });
        // When logged out, nothing is requested; the UpdateUserInfo subscriber repeats this same
        // check later.
        if (UserManager.get().isLogin()) {
            requestSummary();
            requestList();
        }
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        Object object;
        // The what code chosen when the request was made tells which kind of reply this is.
        switch (message.what) {
            case 120:
                // The pack summary is kept separate from summary because showSummary compares by
                // reference, and a different reference sends it to the packs line.
                lastSummary = (SummaryEntity) message.obj;
                showSummary(lastSummary);
                break;
            case 121:
                summary = (SummaryEntity) message.obj;
                if (!AppUtils.isNull(summary)) {
                    // For example, 12 books and 5 packs give 17 and show the lists; 0 and 0 show
                    // the empty layout instead.
                    totalItems = summary.getTotalCount() + summary.getPackCount();
                    if (totalItems > 0) {
                        layoutKnowledge.setVisibility(View.VISIBLE);
                        layoutKnowledgeEmpty.setVisibility(View.GONE);
                    } else {
                        layoutKnowledge.setVisibility(View.GONE);
                        layoutKnowledgeEmpty.setVisibility(View.VISIBLE);
                    }
                }
                showSummary(summary);
                // A null summary stops here, leaving visibility and the tab titles as they were.
                if (AppUtils.isNull(summary)) break;
                // The first summary rebuilds the tab strip with counted titles, so a book count of
                // 12 adds (12) to the first title. Later summaries only rewrite the two titles in
                // place.
                if (firstLoad) {
                    tabTitles[0] = String.format("图书(%s)", summary.getTotalCount());
                    tabTitles[1] = String.format("书单(%s)", summary.getPackCount());
                    tablayout.setViewPager(viewPager, tabTitles);
                    firstLoad = false;
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tablayout.updateTitle(0, String.format("图书(%s)", summary.getTotalCount()));
                            tablayout.updateTitle(1, String.format("书单(%s)", summary.getPackCount()));
                        }
                    });
                }
                break;
            case 122:
                BaseLoadMore bookshelfEntities = (BaseLoadMore) message.obj;
                // A reply to a pull-to-refresh ends the refresh. Any other reply is treated as
                // load-more, and load-more stays enabled only while the reply reports more pages.
                if (bookRefreshLayout.getState() == RefreshState.Refreshing){
                    bookRefreshLayout.finishRefresh();
                } else {
                    bookRefreshLayout.finishLoadMore();
                    bookRefreshLayout.setEnableLoadMore(bookshelfEntities.isMore());
                }
                object = bookshelfEntities.getContent();
                // A first page replaces the list and a later page is appended. Empty content
                // leaves the list cleared on refresh, or unchanged on load-more.
                if (!loadingMore) {
                    bookList.clear();
                }
                if (!AppUtils.isEmpty(object)){
                    bookList.addAll((List<BookEntity>) object);
                }
                bookAdapter.notifyDataSetChanged();
                break;
            case 123:
                BaseLoadMore packEntities = (BaseLoadMore) message.obj;
                // Same handling as the book reply, applied to the pack list and its refresh
                // layout.
                if (packRefreshLayout.getState() == RefreshState.Refreshing){
                    packRefreshLayout.finishRefresh();
                } else {
                    packRefreshLayout.finishLoadMore();
                    packRefreshLayout.setEnableLoadMore(packEntities.isMore());
                }
                object = packEntities.getContent();
                if (!loadingMore) {
                    packList.clear();
                }
                if (!AppUtils.isEmpty(object)) {
                    packList.addAll((List<PackDetailEntity>) object);
                }
                packAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    @Nullable
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(getContext()));
    }

    @OnClick({R.id.btn_add_book, R.id.tv_type, R.id.sw_readed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_book:
                // Adding a book opens search when logged in and the login screen otherwise.
                AppUtils.startActivity(UserManager.get().isLogin() ? SearchActivity.class : LoginActivity.class);
                break;
            case R.id.tv_type:
                // Drops the filter popup below the type text, shifted down by the text's own y
                // position within its parent.
                showPopupWindow(filterPopup, tvType, 0, (int) tvType.getY());
                break;
            case R.id.sw_readed:
                // Toggling the switch refreshes the current tab, and requestList then reads the
                // switch's new state.
                refreshCurrent();
                break;
            default:
                break;
        }
    }

    /*更新用户信息*/
    @Subscriber
    private void updateUser(UpdateUserInfo event) {
        if (UserManager.get().isLogin()) {
            requestSummary();
            requestList();
        }
    }

    /*更新书籍*/
    @Subscriber
    private void updateData(UpdateData event) {
        // Goes through the refresh layout, so the spinner shows and paging restarts from page 0.
        refreshCurrent();
    }

    /*切换到图书列表*/
    @Subscriber
    private void showKnowledge(ShowUserbook event) {
        // Selects the books tab with the smooth-scroll flag set.
        tablayout.setCurrentTab(0, true);
    }

    /*ViewPager适配器*/
    public class KnowledgePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returns the index stored by instantiateItem, so each page is reported at the
            // position it was created for.
            return (int) ((View) object).getTag();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = pageViews.get(position);
            view.setTag(position);
            container.addView(pageViews.get(position));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    //在目标View下方显示悬浮菜单
    public void showPopupWindow(PopupWindow popupWindow, View targetView, int x, int y) {
        // From API 24, the popup height runs from the bottom of the target to the bottom of the
        // screen. For example, a 1920-pixel-high display with the target ending at 300 gives a
        // height of 1620.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            targetView.getGlobalVisibleRect(rect);
            int h = targetView.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
        }

        popupWindow.showAsDropDown(targetView, x, y);
    }

    //切换筛选菜单中选中项的高亮和勾选标记
    public static void updateTabStyle(KnowledgeFragment fragment, int index) {
        // Index 0 highlights tvBooksTab and shows its indicator; any other index highlights
        // tvPacksTab instead.
        if (index == 0) {
            fragment.tvBooksTab.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.app_color_theme));
            fragment.tvPacksTab.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.filter_tab_normal));
            fragment.ivBooksIndicator.setVisibility(View.VISIBLE);
            fragment.ivPacksIndicator.setVisibility(View.GONE);
        } else {
            fragment.tvBooksTab.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.filter_tab_normal));
            fragment.tvPacksTab.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.app_color_theme));
            fragment.ivBooksIndicator.setVisibility(View.GONE);
            fragment.ivPacksIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Latest pack summary, from replies with what 120.
     */
    public SummaryEntity lastSummary;
    /**
     * Latest book summary, from replies with what 121; showSummary compares against this reference
     * to choose the books line.
     */
    public SummaryEntity summary;

    /*请求统计数据*/
    public final void requestSummary() {
        // These are two independent requests, so replies can arrive in either order; each is
        // routed by its what code.
        presenter.loadBookSummary(Message.obtain(this, 121, new Object()));
        presenter.loadPackSummary(Message.obtain(this, 120, new Object()));
    }

    /*请求当前Tab的列表数据*/
    public final void requestList() {
        // Every list request also asks for both summaries again, so the counts are refreshed along
        // with the list.
        readedOnly = swReaded.isChecked();
        if (currentTab == 0) {
            requestSummary();
            // Book page request: what 122 and page size 15, using the current read filter, sort
            // order and page index.
            presenter.loadBookshelf(Message.obtain(this, 122, new Object()),
                    readedOnly, sortOrder, pageIndex, 15);
        } else {
            requestSummary();
            presenter.loadUserPacks(Message.obtain(this, 123, new Object()),
                    readedOnly, sortOrder, pageIndex, 15);
        }
    }

    /**
     * 顶部文本框显示统计数据
     */
    public final void showSummary(SummaryEntity summaryData) {
        // A null summary leaves both summary lines unchanged.
        if (AppUtils.isNull(summaryData)) {
            return;
        }
        // The book summary (121) fills the books line, for example "12本书·5本已读·4本想读·3本在读";
        // the pack summary (120) fills the packs line.
        if (summaryData == summary) {
            booksSummaryText.setText(String.format("%s本书·%s本已读·%s本想读·%s本在读",
                    summaryData.getTotalCount(),
                    summaryData.getReadedCount(),
                    summaryData.getUnReadCount(),
                    summaryData.getReadingCount()));
        } else {
            packsSummaryText.setText(String.format("%s个书单·%s个已读·%s个想读·%s个在读",
                    summaryData.getTotalCount(),
                    summaryData.getReadedCount(),
                    summaryData.getUnReadCount(),
                    summaryData.getReadingCount()));
        }
    }

    /**
     * 打开书籍详情
     */
    public final void openBookDetail(String bookId) {
        // Passes the id under the "bookId" extra.
        Intent intent = new Intent(getContext(), BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        AppUtils.startActivity(intent);
    }

    /**
     * 打开书单详情
     */
    public final void openPackDetail(String packId) {
        Intent intent = new Intent(getContext(), PackDetailActivity.class);
        intent.putExtra("packId", packId);
        AppUtils.startActivity(intent);
    }

    /**
     * 刷新当前Tab
     */
    public final void refreshCurrent() {
        // autoRefresh triggers the page's onRefresh listener, which resets paging and calls
        // requestList.
        if (currentTab == 0) {
            bookRefreshLayout.autoRefresh();
        } else {
            packRefreshLayout.autoRefresh();
        }
    }

    /**
     * True once a book summary has reported at least one book or pack; it keeps the last reported
     * total.
     */
    public boolean hasItems() {
        return totalItems != 0;
    }

}
