/*
 * Shows the detail screen of one book pack and lets a logged-in user add the pack or open a share
 * poster. Pull-to-refresh drives every detail load: the refresh listener calls loadPackDetail, the
 * presenter answers through handleMessage, and handleMessage fills the header and refills
 * bookList, which the adapter shows. The add button sends an add request tagged 123. When that
 * reply arrives, an UpdateData event is posted and a fresh refresh cycle starts, so the header and
 * add button reflect the new state. packDetail is shared with the share button, which hands it to
 * PackPosterActivity.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.model.entity.PackDetailEntity;
import com.synoria.venus.user.mvp.model.event.UpdateData;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;
import com.synoria.venus.user.widgets.RecycleViewDivider;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.ui.base.BaseActivity;
import app.invention.adapter.RecommendedBookAdapter;
import app.invention.listener.PackDetailItemClickListener;
import app.invention.listener.PackDetailLayoutManager;

import me.jessyan.art.utils.ArtUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

/**
 * @decs 书单详情页
 */
public class PackDetailActivity extends BaseActivity<ApiPresenter> {

    @BindView(R.id.tv_pack_title)
    public TextView tvPackTitle;
    @BindView(R.id.tv_pack_creator)
    public TextView tvPackCreator;
    @BindView(R.id.tv_pack_count)
    public TextView tvPackCount;
    @BindView(R.id.tv_recommend)
    public TextView tvRecommend;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_add)
    public QMUIAlphaLinearLayout btnAdd;
    @BindView(R.id.btn_back)
    public QMUIAlphaTextView btnBack;
    @BindView(R.id.btn_share)
    public QMUIAlphaImageButton btnShare;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.tb_toolbar)
    public Toolbar tbToolbar;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;

    /**
     * Holds the latest detail reply and stays null until the first one arrives, so the share
     * button passes null if it is tapped before loading ends.
     */
    public PackDetailEntity packDetail;
    /**
     * The same list instance is given to the adapter in initView, so replies must change it in
     * place and notify the adapter. Assigning a new list here would leave the adapter showing the
     * old one.
     */
    public List<BookEntity> bookList = new ArrayList<>();
    /**
     * Comes from the "packId" intent extra and is passed unchanged to both the load and the add
     * request. It is null if the launching intent left it out.
     */
    public String packId;
    public RecommendedBookAdapter adapter;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pack_detail;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        adapter = new RecommendedBookAdapter(this, bookList);
        adapter.itemClickListener = new PackDetailItemClickListener(this);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, 0, 4, getResources().getColor(R.color.app_listview_gap)));
        ArtUtils.configRecyclerView(recyclerview, new PackDetailLayoutManager(this, this));
        recyclerview.setAdapter(adapter);

        // Read before autoRefresh, because the first refresh calls loadPackDetail, which sends
        // this id.
        packId = getIntent().getStringExtra("packId");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPackDetail(PackDetailActivity.this);
            }
        });
        // There is no separate first request: autoRefresh shows the header and fires onRefresh,
        // which performs the first load.
        refreshLayout.autoRefresh();

        // Pads the toolbar by the status bar height so its content sits below the dark status bar
        // rather than under it.
        tbToolbar.setPadding(0, DeviceUtils.getStatusBarHeight(this), 0, 0);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and goes negative as it
                // collapses. Past the DeviceUtils.dpToPixel(this, 180.0F) threshold the toolbar turns translucent
                // black (alpha 0xaa); otherwise it stays transparent.
                tbToolbar.setBackgroundColor(verticalOffset <= -DeviceUtils.dpToPixel(PackDetailActivity.this, 180.0F) ? Color.parseColor("#aa000000") : 0);
            }
        });
    }

    /**
     * Share and add need a login: a logged-out user is sent to LoginActivity. Back closes the
     * screen for everyone.
     */
    @OnClick({R.id.btn_back, R.id.btn_share, R.id.btn_add})
    public void onClick(View view) {
        // The check runs before the switch, so share and add never run for a logged-out user; only
        // back skips it.
        if (view.getId() != R.id.btn_back && !UserManager.get().isLogin()) {
            ArtUtils.startActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                Intent intent = new Intent(this, PackPosterActivity.class);
                // Sent under the "pack" key, which PackPosterActivity reads back with
                // getSerializableExtra.
                intent.putExtra("pack", packDetail);
                ArtUtils.startActivity(intent);
                break;
            case R.id.btn_add:
                // Code 123 marks the response so handleMessage can tell an add result from a detail
                // load.
                presenter.addPack(Message.obtain(this, 123, new Object()), packId);
                break;
        }
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        if (message.what == 123) {//书单加入
            // Other subscribers are told to refresh; the local autoRefresh then reloads the
            // detail, which updates addState and the add button.
            EventBusManager.getInstance().post(new UpdateData());
            refreshLayout.autoRefresh();
        } else {
            // Ends the refresh spinner before the empty check, so the spinner stops even when the
            // reply carries no detail.
            refreshLayout.finishRefresh();
            packDetail = (PackDetailEntity) message.obj;
            // On an empty reply the previous header text and book list stay on screen.
            if (ArtUtils.isEmpty(packDetail)) return;
            tvPackTitle.setText(packDetail.getTitle());
            tvPackCreator.setText("来源："+packDetail.getAuthor());
            tvPackCount.setText("" + packDetail.getReadOverCount());
            tvUnit.setText("/" + packDetail.getBooksNum());
            tvRecommend.setText(packDetail.getIntroduction());

            // The lines above are overwritten here. Example with readOverCount 3 and booksNum 10:
            // when addState is 1 the header reads "3" "/10" and the add button hides; otherwise it
            // reads "10" "本" and the add button shows.
            if (packDetail.getAddState() == 1) {
                tvPackCount.setText("" + packDetail.getReadOverCount());
                tvUnit.setText("/" + packDetail.getBooksNum());
                btnAdd.setVisibility(View.GONE);
            } else {
                tvPackCount.setText("" + packDetail.getBooksNum());
                tvUnit.setText("本");
                btnAdd.setVisibility(View.VISIBLE);
            }
            // Clearing first makes each refresh replace the rows instead of appending to them.
            // ArrayList.addAll throws if getBookDtoList returns null.
            bookList.clear();
            bookList.addAll(packDetail.getBookDtoList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载书单详情
     */
    public static void loadPackDetail(PackDetailActivity activity) {
        // Static so the anonymous refresh listener can call it. The message carries no 123 code,
        // so its response takes the detail branch of handleMessage.
        activity.presenter.loadPackDetail(Message.obtain(activity, new Object()), activity.packId);
    }

    /**
     * 打开书籍详情
     *
     * @param bookId
     */
    public final void openBookDetail(String bookId) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        ArtUtils.startActivity(intent);
    }
}
