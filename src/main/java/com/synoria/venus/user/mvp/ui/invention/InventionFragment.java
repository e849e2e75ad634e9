/*
 * Builds a home screen with a banner carousel, a horizontal row of recommended packs and a
 * three-column grid of recommended books, all filled by one pull-to-refresh. initView attaches
 * adapters to the shared packs and books lists and starts an automatic refresh, whose listener
 * calls requestData. The presenter answers each of the three requests through handleMessage, which
 * tells the replies apart by message code and rewrites the matching list or the banner pages. Item
 * clicks lead to openBookDetail and openPackDetail, the all-packs button opens PackActivity, and
 * UpdateData or UpdateUserInfo events start a new refresh.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BannerEntity;
import com.synoria.venus.user.mvp.model.entity.BaseLoadMore;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.model.entity.PackEntity;
import com.synoria.venus.user.mvp.model.event.UpdateData;
import com.synoria.venus.user.mvp.model.event.UpdateUserInfo;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.widgets.RecycleViewDivider;
import com.zhouwei.mzbanner.MZBannerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import app.invention.adapter.BookAdapter;
import app.invention.adapter.PackAdapter;
import ext.app.user.module.mvp.ui.listener.BannerEntityCreator;
import ext.app.user.module.mvp.ui.listener.BannerResourceCreator;
import app.invention.listener.InventionBookClickListener;
import app.invention.listener.InventionItemClickListener;
import app.invention.listener.InventionLayoutManager;
import app.ui.base.BaseFragment;

import common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

import org.simple.eventbus.Subscriber;

public class InventionFragment extends BaseFragment<ApiPresenter> {
    @BindView(R.id.banner)
    public MZBannerView banner;
    @BindView(R.id.btn_all)
    public Button btnAll;
    @BindView(R.id.rv_pack)
    public RecyclerView rvPack;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_book)
    public RecyclerView rvBook;
    @BindView(R.id.layout_menu)
    public QMUIRoundLinearLayout layoutMenu;
    @BindView(R.id.layout_book)
    public QMUIRoundLinearLayout layoutBook;

    /**
     * Both adapters are built over the packs and books lists below, and handleMessage changes
     * those same list objects in place and then notifies the adapter, so the lists must not be
     * swapped for new instances.
     */
    public BookAdapter bookAdapter;
    public PackAdapter packAdapter;
    public List<PackEntity> packs = new ArrayList<>();
    public List<BookEntity> books = new ArrayList<>();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invention, null);
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(getContext()));
    }

    @Override
    public void initView(@Nullable Bundle state) {
        packAdapter = new PackAdapter(getContext(), packs);
        packAdapter.itemClickListener = new InventionItemClickListener(this);
        // Draws an orange divider of size 4 between pack items, the same divider PackActivity
        // uses.
        rvPack.addItemDecoration(new RecycleViewDivider(
                context, LinearLayoutManager.HORIZONTAL, 4, getResources().getColor(R.color.orange)));
        AppUtils.configRecyclerView(rvPack, new InventionLayoutManager(this, getContext()));
        rvPack.setAdapter(packAdapter);

        bookAdapter = new BookAdapter(getContext(), books);
        bookAdapter.itemClickListener = new InventionBookClickListener(this);
        // Three columns, so six books fill two rows.
        AppUtils.configRecyclerView(rvBook, new GridLayoutManager(getContext(), 3));
        rvBook.setAdapter(bookAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestData();
            }
        });
        // autoRefresh runs the listener above, so the first load happens through requestData at
        // once, with no separate call.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner's auto-scroll while the fragment is hidden; onResume starts it again.
        banner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.start();
    }

    // Loads banner (120), recommended books (121) and recommended packs (122)
    private void requestData() {
        // Each request carries its own code so handleMessage can route the reply, and no branch
        // depends on the order the replies come in. Both list loads ask for page 0.
        presenter.loadBanner(Message.obtain(this, 120, new Object()));
        presenter.loadRecommendBooks(Message.obtain(this, 121, new Object()), 0);
        presenter.loadRecommendPacks(Message.obtain(this, 122, new Object()), 0);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Runs for every reply, so the spinner stops as soon as the first of the three requests
        // answers.
        refreshLayout.finishRefresh();
        List datas;
        switch (msg.what) {
            case 122:
                // Pack replies come wrapped in a paged object. A null reply leaves the current
                // packs as they are, while a non-null reply with empty content clears the row.
                BaseLoadMore recommend = (BaseLoadMore) msg.obj;
                if (!AppUtils.isNull(recommend)) {
                    packs.clear();
                    if (!AppUtils.isEmpty(recommend.getContent())) {
                        packs.addAll(recommend.getContent());
                    }
                    packAdapter.notifyDataSetChanged();
                }
                break;
            case 121:
                // A book reply is a plain list, and the grid is cleared in every case, so a null
                // or empty reply leaves it empty.
                datas = (List) msg.obj;
                books.clear();
                if (!AppUtils.isEmpty(datas)) {
                    books.addAll(datas);
                }
                bookAdapter.notifyDataSetChanged();
                break;
            case 120:
                datas = (List) msg.obj;
                banner.setIndicatorRes(R.drawable.ic_banner_indicator_normal, R.drawable.ic_banner_indicator_select);
                if (AppUtils.isEmpty(datas)) {
                    // No banner data: show the built-in placeholder image
                    datas = new ArrayList();
                    datas.add(R.mipmap.img_placeholder);
                    // The list now holds an Integer drawable id rather than entities, so it is
                    // paired with the resource creator; ResourceHolder.onBind expects exactly that
                    // Integer data.
                    banner.setPages(datas, new BannerResourceCreator(this));
                } else {
                    // A non-empty reply is treated as BannerEntity items, the type that
                    // BannerHolder.onBind casts to.
                    banner.setPages(datas, new BannerEntityCreator(this));
                }
                break;
        }
    }

    public final void openBookDetail(String id) {
        Intent intent = new Intent(getContext(), BookDetailActivity.class);
        intent.putExtra("bookId", id);
        AppUtils.startActivity(intent);
    }

    /**
     * Passes the id under the extra key packId, the same key PackActivity.openPackDetail uses.
     */
    public final void openPackDetail(String id) {
        Intent intent = new Intent(getContext(), PackDetailActivity.class);
        intent.putExtra("packId", id);
        AppUtils.startActivity(intent);
    }

    @OnClick(R.id.btn_all)
    public void onClick() {
        AppUtils.startActivity(PackActivity.class);
    }

    /**
     * Banner page for the placeholder case. createView stores the ImageView that onBind fills
     * later, so each holder must create its view before it binds, and its data must be an Integer
     * drawable resource id.
     */
    public class ResourceHolder implements MZViewHolder {
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_banner, null);
            imageView = view.findViewById(R.id.imageView);
            return view;
        }

        @Override
        public void onBind(Context context, int i, Object data) {
            imageView.setImageResource((Integer) data);
        }
    }

    /**
     * Banner page for server data. It uses the same layout as ResourceHolder, but onBind casts
     * data to BannerEntity and loads its image path through loadImage.
     */
    public class BannerHolder implements MZViewHolder {
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_banner, null);
            imageView = view.findViewById(R.id.imageView);
            return view;
        }

        @Override
        public void onBind(Context context, int i, Object data) {
            BannerEntity res = (BannerEntity) data;
            loadImage(context, imageView, res.getImgPath());
        }
    }

    /**
     * EventBus subscriber: an UpdateData event reloads all three sections by triggering the
     * refresh listener.
     */
    @Subscriber
    private void updateData(UpdateData updateData) {
        refreshLayout.autoRefresh();
    }

    /**
     * Does the same reload when an UpdateUserInfo event arrives.
     */
    @Subscriber
    private void updateUser(UpdateUserInfo updateData) {
        refreshLayout.autoRefresh();
    }
}
