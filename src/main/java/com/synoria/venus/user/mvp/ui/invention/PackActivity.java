/*
 * Lists all packs with pull-to-refresh and paged load-more. A refresh resets the page number and
 * the loadingMore flag and requests a page; a load-more increments the page and sets the flag.
 * handleMessage uses that flag to choose which spinner to stop and whether the reply replaces or
 * extends packs. It then enables or disables further loading according to the reply's isMore.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BaseLoadMore;
import com.synoria.venus.user.mvp.model.entity.PackEntity;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.widgets.RecycleViewDivider;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.invention.adapter.PackAdapter;
import app.invention.listener.PackItemClickListener;
import app.ui.base.BaseActivity;

import common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

public class PackActivity extends BaseActivity<ApiPresenter> {
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;

    public List<PackEntity> packs = new ArrayList<>();

    public PackAdapter packAdapter;
    /**
     * True while the latest request came from load-more. handleMessage reads it to choose between
     * appending and replacing.
     */
    public boolean loadingMore = false;
    /**
     * Page index of the latest request. A refresh restarts it at 0 and each load-more adds 1, so
     * the requests run 0, 1, 2 and so on.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pack;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(this));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        packAdapter = new PackAdapter(this, packs);
        packAdapter.itemClickListener = new PackItemClickListener(this);
        recyclerview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 4, getResources().getColor(R.color.orange)));
        AppUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
        recyclerview.setAdapter(packAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 0;
                loadingMore = false;
                // Turns load-more back on in case an earlier reply without more data switched it
                // off.
                refreshlayout.setEnableLoadMore(true);
                presenter.loadRecommendPacks(Message.obtain(PackActivity.this, new Object()), pageNum);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNum++;
                loadingMore = true;
                presenter.loadRecommendPacks(Message.obtain(PackActivity.this, new Object()), pageNum);
            }
        });
        refreshLayout.autoRefresh();
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // The flag set by whichever listener made the request decides which spinner is stopped.
        if (loadingMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        BaseLoadMore recommend = (BaseLoadMore) msg.obj;
        // A null reply stops the spinner but leaves the list and the load-more state as they were.
        if (!AppUtils.isNull(recommend)) {
            if (!loadingMore) {
                packs.clear();
            }
            if (!AppUtils.isEmpty(recommend.getContent())) {
                packs.addAll(recommend.getContent());
            }
            // When isMore is false, the footer shows no more data and load-more stays off until
            // the next refresh turns it back on.
            refreshLayout.setNoMoreData(!recommend.isMore());
            refreshLayout.setEnableLoadMore(recommend.isMore());
            packAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the id under the extra key packId, the same key InventionFragment uses to open pack
     * details.
     */
    public final void openPackDetail(String id) {
        Intent intent = new Intent(this, PackDetailActivity.class);
        intent.putExtra("packId", id);
        AppUtils.startActivity(intent);
    }
}
