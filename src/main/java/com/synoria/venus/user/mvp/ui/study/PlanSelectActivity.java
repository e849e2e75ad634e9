/*
 * Lets the user pick either a book from the bookshelf or one of their book lists, loaded in pages,
 * and hands the choice back to the calling screen. initView builds two tabs, two lists with their
 * adapters and click listeners, and a refresh layout. Pulling down reloads page 0, pulling up asks
 * for the next page, and a refresh starts at once. requestList picks the presenter call by
 * tabIndex. handleMessage uses msg.what to decide which list the returned page replaces or
 * extends. setResultAndFinish returns type, id and cover to the caller and closes.
 */
package com.synoria.venus.user.mvp.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BaseLoadMore;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.model.entity.PackDetailEntity;
import com.synoria.venus.user.mvp.model.entity.TabEntity;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.base.BaseActivity;
import app.invention.adapter.BookCardAdapter;
import app.invention.adapter.PackDetailAdapter;
import app.main.study.BookPlanClickListener;
import app.main.study.PackPlanClickListener;
import app.main.study.PlanSelectLayoutManager;
import app.main.study.PlanSelectTabListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 选择图书或书单
 */

public class PlanSelectActivity extends BaseActivity<ApiPresenter> {

    @BindView(R.id.tab_layout)
    public CommonTabLayout tabLayout;
    @BindView(R.id.rv_book)
    public RecyclerView rvBook;
    @BindView(R.id.rv_pack)
    public RecyclerView rvPack;
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * enableFilter, sortType and pageIndex are passed unchanged to both presenter queries;
     * pageIndex counts from 0.
     */
    public boolean enableFilter = true;
    public int tabIndex = 0;
    public String sortType = "latelyAdd";
    public int pageIndex = 0;
    /**
     * Set from each returned page and used to allow or stop further load-more.
     */
    public boolean hasMore = false;
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public List<BookEntity> bookList = new ArrayList<>();
    public List<PackDetailEntity> packList = new ArrayList<>();
    public BookCardAdapter bookAdapter;
    public PackDetailAdapter packAdapter;
    /**
     * Tells handleMessage whether the returned page extends the list (load-more) or replaces it
     * (refresh).
     */
    public boolean isLoadingMore = false;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String[] tabs = {"图书", "书单"};
        for (String tab : tabs) {
            tabEntities.add(new TabEntity(tab));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new PlanSelectTabListener(this));

        bookAdapter = new BookCardAdapter(this, bookList);
        bookAdapter.itemClickListener = new BookPlanClickListener(this);
        // Books are shown three per row.
        ArtUtils.configRecyclerView(rvBook, new GridLayoutManager(this, 3));
        rvBook.setAdapter(bookAdapter);

        packAdapter = new PackDetailAdapter(this, packList);
        packAdapter.itemClickListener = new PackPlanClickListener(this);
        ArtUtils.configRecyclerView(rvPack, new PlanSelectLayoutManager(this, this));
        rvPack.setAdapter(packAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 0 and makes the next result replace the list.
                isLoadingMore = false;
                pageIndex = 0;
                requestList(PlanSelectActivity.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadingMore = true;
                // For example, after page 0 a pull-up requests page 1, and the reply is appended
                // to the existing items.
                pageIndex++;
                requestList(PlanSelectActivity.this);
            }
        });
        // Starts the first onRefresh, so page 0 of the current tab loads as soon as the screen
        // opens.
        refreshLayout.autoRefresh();
    }

    /**
     * 按当前标签请求图书或书单列表
     * @param activity 本活动
     */
    public static void requestList(PlanSelectActivity activity) {
        // Static, with the activity passed in, it reads that activity's current tab, filter, sort
        // and page. The what values 120 and 121 are what handleMessage checks to route the reply,
        // and each request asks for 15 items.
        if (activity.tabIndex == 0)
            activity.presenter.loadBookshelf(Message.obtain(activity, 120, new Object()), activity.enableFilter, activity.sortType, activity.pageIndex, 15);
        else
            activity.presenter.loadUserPacks(Message.obtain(activity, 121, new Object()), activity.enableFilter, activity.sortType, activity.pageIndex, 15);
    }

    /**
     * 传递选择的值并关闭本页
     * @param type 0-图书 1-书单
     * @param id  id
     * @param cover 图片链接
     */
    public final void setResultAndFinish(int type,String id,String cover){
        Intent intent = new Intent();
        // The keys type, id and url are the ones PlanActivity.onActivityResult reads, and
        // RESULT_OK is what makes it accept them.
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        intent.putExtra("url",cover);
        setResult(RESULT_OK,intent);
        finish();
    }


    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(@NonNull Message msg) {
        RecyclerView.Adapter adapter;
        int actionId = msg.what;
        // Every reply is expected to carry a BaseLoadMore page in obj.
        BaseLoadMore loadMore = (BaseLoadMore) msg.obj;
        // 120 marks a bookshelf page; any other what is handled as a book list page.
        if (120 == actionId) {
            List content = loadMore.getContent();
            // Clearing only on refresh keeps earlier pages during load-more; an empty page still
            // clears the list on refresh, leaving it empty.
            if (!isLoadingMore) bookList.clear();
            if (!ArtUtils.isEmpty(content)) {
                bookList.addAll(content);
            }
            adapter = bookAdapter;
            adapter.notifyDataSetChanged();
        } else {
            List content = loadMore.getContent();
            if (!isLoadingMore) packList.clear();
            if (!ArtUtils.isEmpty(content)) {
                packList.addAll(content);
            }
            adapter = packAdapter;
            adapter.notifyDataSetChanged();
        }
        hasMore = loadMore.isMore();
        // When the reply ends a refresh, only the refresh indicator is stopped and the load-more
        // flags stay as they were. Otherwise load-more ends and is turned off once hasMore is
        // false.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(hasMore);
            refreshLayout.setNoMoreData(!hasMore);
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_plan_select;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }




}
