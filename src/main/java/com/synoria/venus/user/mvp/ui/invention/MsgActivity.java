/*
 * Shows the message list with pull-to-refresh and a top bar whose title carries the unread count.
 * Each refresh sends two presenter requests, one for the unread count (code 124) and one for the
 * message list. handleMessage routes the replies by code: the count redraws the top bar and the
 * list replaces msgs. The top bar shows its right button only when the count is positive, and
 * showMarkReadDialog asks for confirmation before sending the mark-all-read request (code 123).
 * That request's reply restarts the refresh.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.MsgCountEntity;
import com.synoria.venus.user.mvp.model.entity.MsgEntity;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.invention.adapter.MsgAdapter;
import app.invention.listener.MsgBackListener;
import app.invention.listener.MsgClickListener;
import app.invention.listener.MsgItemClickListener;
import app.ui.base.BaseActivity;

import common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

public class MsgActivity extends BaseActivity<ApiPresenter> {
    @BindView(R.id.rv_msg)
    public RecyclerView rvMsg;
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MsgAdapter msgAdapter;
    public List<MsgEntity> msgs = new ArrayList<>();
    /**
     * Holds the last unread-count reply so onResume can redraw the top bar; it stays null until
     * the first count arrives.
     */
    public MsgCountEntity msgCount;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_msg;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(this));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        msgAdapter = new MsgAdapter(this, msgs);
        msgAdapter.itemClickListener = new MsgItemClickListener(this);
        AppUtils.configRecyclerView(rvMsg, new LinearLayoutManager(this));
        rvMsg.setAdapter(msgAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The list request is obtained without a code, so handleMessage treats any reply
                // whose code is neither 124 nor 123 as the list.
                requestUnreadCount(MsgActivity.this);
                presenter.loadMsgList(Message.obtain(MsgActivity.this, new Object()));
            }
        });
        refreshLayout.autoRefresh();
    }

    /**
     * The codes 124 and 123 used by these helpers must match the codes handleMessage checks.
     */
    private static void requestUnreadCount(MsgActivity activity) {
        activity.presenter.loadMsgCount(Message.obtain(activity, 124, new Object()));
    }

    private static void markAllRead(MsgActivity activity) {
        activity.presenter.markAllMsgRead(Message.obtain(activity, 123, new Object()));
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (124 == msg.what) {
            msgCount = (MsgCountEntity) msg.obj;
            // A null count reply leaves the previous top bar in place.
            if (!AppUtils.isNull(msgCount)) {
                showTopBar(msgCount.getCount());
            }
        } else if (123 == msg.what) {
            // Restarting the refresh after marking all messages read reloads both the count and
            // the list.
            refreshLayout.autoRefresh();
        } else {
            // Only the list reply stops the spinner. A null or empty list keeps the previously
            // shown messages instead of clearing them.
            refreshLayout.finishRefresh();
            List<MsgEntity> datas = (List<MsgEntity>) msg.obj;
            if (!AppUtils.isEmpty(datas)) {
                msgs.clear();
                msgs.addAll(datas);
                msgAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void showTopBar(int count) {
        // Removes the old left views first, so repeated calls from each count reply and each
        // resume don't stack several bars.
        topbar.removeAllLeftViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        View topBarView = LayoutInflater.from(this).inflate(R.layout.topbar_back_title_right, null);
        TextView tvTitle = topBarView.findViewById(R.id.tv_topbar_title);
        QMUIAlphaTextView btnBack = topBarView.findViewById(R.id.btn_back);
        QMUIAlphaImageButton btnRight = topBarView.findViewById(R.id.btn_st_right);
        tvTitle.setText(String.format("消息中心(%s)", count));
        // For example, a count of 3 puts (3) in the title and shows the button, while a count of 0
        // gives the plain title with no button.
        if (count > 0) {
            btnRight.setVisibility(View.VISIBLE);
            tvTitle.setText(String.format("消息中心(%s)", count));
        } else {
            btnRight.setVisibility(View.GONE);
            tvTitle.setText("消息中心");
        }
        btnBack.setOnClickListener(new MsgBackListener(this));
        btnRight.setOnClickListener(new MsgClickListener(this));
        topbar.addLeftView(topBarView, R.id.topbar_left_view, layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cached count when the screen returns, before any new count reply
        // arrives.
        if (!AppUtils.isNull(msgCount)) {
            showTopBar(msgCount.getCount());
        }
    }

    public void showMarkReadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("标记已读").setMessage("是否将所有消息标记为已读?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button sends the request; the negative button just
                        // closes the dialog.
                        markAllRead(MsgActivity.this);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", null);
        builder.create().show();
    }
}
