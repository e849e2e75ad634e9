/*
 * Shows one book's details, fetched through ApiPresenter for the "bookId" intent extra, and lets a
 * signed-in user add the book, open reading, or share it. The pull-to-refresh listener and the
 * UpdateData subscriber both call requestBookDetail. The presenter answers through handleMessage,
 * which stores the result in book and fills the views. Codes 123 and 124 change the add state and
 * post UpdateData, so the detail is fetched again. Button clicks, the copy actions and the poster
 * all read book, so until the first answer arrives they do nothing or pass null.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.model.event.UpdateData;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;
import com.synoria.venus.user.widgets.RecycleViewDivider;

import app.ui.base.BaseActivity;
import app.invention.adapter.SentenceAdapter;
import app.invention.listener.BookDetailActionListener;
import app.invention.listener.BookDetailDismissListener;
import app.invention.listener.BookDetailLayoutManager;
import app.invention.listener.BookDetailPopupListener;
import app.invention.listener.BookDetailPopupShowListener;
import app.invention.listener.BookDetailShareImgListener;
import app.invention.listener.BookDetailShareSummaryListener;
import app.invention.listener.BookDetailShareTitleListener;

import me.jessyan.art.utils.ArtUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.jessyan.art.integration.EventBusManager;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.widget.CustomPopupWindow;

import org.simple.eventbus.Subscriber;

/**
 * 功能：书籍详情
 */
public class BookDetailActivity extends BaseActivity<ApiPresenter> {
    /**
     * Filled by BookDetailActivity_ViewBinding from the layout ids, and set back to null by its
     * unbind.
     */
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.iv_cover)
    public QMUIRadiusImageView ivCover;
    @BindView(R.id.tv_book_name)
    public TextView tvBookName;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_recommend)
    public TextView tvRecommend;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.btn_add)
    public QMUIAlphaTextView btnAdd;
    @BindView(R.id.btn_read)
    public QMUIAlphaTextView btnRead;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_jj)
    public TextView tvJj;
    @BindView(R.id.tv_nodata)
    public TextView tvNodata;

    /**
     * Built once in initPopupWindow during initView and kept here, where the listeners that are
     * handed this activity can reach it.
     */
    public CustomPopupWindow popupWindow;
    /**
     * Last detail returned by the presenter: null until the first answer, and replaced on every
     * reload, even by an empty result.
     */
    public BookEntity book;
    /**
     * Read once from the "bookId" extra, null if the extra is missing, and sent as is with every
     * detail and progress request.
     */
    public String bookId;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_book_detail;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        bookId = getIntent().getStringExtra("bookId");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestBookDetail(BookDetailActivity.this);
            }
        });
        // autoRefresh starts the listener above, so the first detail request goes out the same way
        // a pull does.
        refreshLayout.autoRefresh();

        //分享
        initPopupWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so that each resume leaves one custom view in the top bar rather than
        // adding another.
        topbar.removeAllRightViews();
        View customTopbar = LayoutInflater.from(this).inflate(R.layout.layout_topbar_book, null);
        ImageButton btnBack = customTopbar.findViewById(R.id.btn_back);
        ImageButton btnShare = customTopbar.findViewById(R.id.btn_share);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topbar.addRightView(customTopbar, R.id.topbar_custom_view, params);

        //分享
        btnShare.setOnClickListener(new BookDetailPopupShowListener(BookDetailActivity.this));
        btnBack.setOnClickListener(new BookDetailActionListener(BookDetailActivity.this));
    }

    /**
     * Time of the previous tap on the read or add button, starting at creation, so a tap within
     * 500 ms of the activity being built is ignored.
     */
    public long lastClickTime = System.currentTimeMillis();

    /**
     * Login is checked first, and a signed-out tap only opens LoginActivity without touching
     * lastClickTime. A signed-in tap acts only if more than 500 ms have passed and book is loaded,
     * but the time is stored even for ignored taps. So with taps at 700, 1000 and 1400 ms after
     * creation, only the first is handled (gaps of 300 and 400 ms).
     */
    @OnClick({R.id.btn_read, R.id.btn_add})
    public void onClick(View view) {
        if (!UserManager.get().isLogin()) {
            ArtUtils.startActivity(LoginActivity.class);
            return;
        }
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime > 500 && book != null) {
            switch (view.getId()) {
                case R.id.btn_read:
                    // A non-zero add state is shown as added; reading needs it, so a book not yet
                    // added only gets a notice.
                    if (book.getAddState() != 0) {
                        Intent intent = new Intent(this, ReadMarkActivity.class);
                        intent.putExtra("book", book);
                        ArtUtils.startActivity(intent);
                    } else {
                        showToast("还未加入图书");
                    }
                    break;
                case R.id.btn_add:
                    if (book.getAddState() == 0) {
                        // Code 123 tags the answer so handleMessage marks the book as added; the
                        // button label changes only after the reload that follows.
                        presenter.addToBookshelf(Message.obtain(this, 123, new Object()), book.getId());
                    } else {
                        // Once the book is added, this button only shows a notice and nothing here
                        // removes the book.
                        showToast("暂不允许从图书中移除");
                    }
                    break;
            }
        }
        lastClickTime = clickTime;
    }

    /**
     * Codes 123 and 124 only change the cached add state and post UpdateData, and handleMessage
     * takes no action for 125, the progress answer. Any other code, including the detail request's
     * message, which is obtained without one, is treated as a book detail.
     */
    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 123:
                book.setAddState(1);
                // This post also reaches updateData below when the activity is registered, which
                // fetches the detail again and so refreshes the labels set only in the default
                // branch.
                EventBusManager.getInstance().post(new UpdateData());
                break;
            case 124:
                book.setAddState(0);
                EventBusManager.getInstance().post(new UpdateData());
                break;
            case 125:
                break;
            default:
                // The indicator stops before the result is checked, so an empty answer still ends
                // the pull, and book is left holding that empty result.
                refreshLayout.finishRefresh();
                book = (BookEntity) message.obj;
                if (!ArtUtils.isEmpty(book)) {
                    loadImage(this, ivCover, book.getPic());
                    tvBookName.setText(book.getTitle());
                    tvAuthor.setText(book.getAuthor());
                    tvRecommend.setText(ArtUtils.isEmpty((CharSequence) book.getSummary()) ? "暂无" : book.getSummary());
                    tvDesc.setText(ArtUtils.isEmpty((CharSequence) book.getRecommended()) ? "暂无" : book.getRecommended());
                    // Progress 100 offers reading again, 1 to 99 continuing, and 0 or below
                    // starting; 40, for example, shows the continue label.
                    btnRead.setText(book.getReadingPercent() == 100 ? "再次阅读" : (book.getReadingPercent() > 0 ? "继续阅读" : "开始阅读"));
                    btnAdd.setText(book.getAddState() == 0 ? "加入图书" : "已加入图书");
                    List<BookEntity.BookSentenceBean> sentenceBeans = book.getBookSentenceDtoList();
                    // With no sentences, only the empty notice changes; the heading and list keep
                    // what an earlier load put there.
                    if (ArtUtils.isEmpty(sentenceBeans)) {
                        tvNodata.setVisibility(View.VISIBLE);
                    } else {
                        tvNodata.setVisibility(View.GONE);
                        // The heading counts the sentences, so five of them give TOP5 after the
                        // fixed prefix.
                        tvJj.setText(new StringBuilder("锦句TOP").append(sentenceBeans.size()).toString());
                        SentenceAdapter adapter = new SentenceAdapter(this, sentenceBeans);
                        // A reload keeps the divider added by the first answer.
                        if (recyclerview.getItemDecorationCount() == 0) {
                            recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 4, getResources().getColor(R.color.bg_gray)));
                        }
                        // A new layout manager and adapter are set on every load that has
                        // sentences, replacing the previous list.
                        ArtUtils.configRecyclerView(recyclerview, new BookDetailLayoutManager(this, this));
                        recyclerview.setAdapter(adapter);
                    }
                }
                break;
        }
    }

    /**
     * Called by the event bus for every UpdateData post, including the ones this screen sends
     * itself.
     */
    @Subscriber
    private void updateData(UpdateData data) {
        requestBookDetail(this);
    }

    /**
     * Static so the refresh listener and other holders of the activity can start a load; the
     * message carries no code, so its answer goes to the default branch of handleMessage.
     */
    public static void requestBookDetail(BookDetailActivity activity) {
        activity.presenter.loadBookDetail(Message.obtain(activity, new Object()), activity.bookId);
    }

    /**
     * Sends a reading time for bookId under code 125, whose answer handleMessage takes no action
     * on.
     */
    public static void setReadProgress(BookDetailActivity activity, String time) {
        activity.presenter.setReadProgress(Message.obtain(activity, 125, new Object()), activity.bookId, time);
    }


    /************************************** 分享 ***********************************************/
    private void initPopupWindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_book_detail_share, null);
        QMUIAlphaRelativeLayout btnSharePic = popupView.findViewById(R.id.btn_share_pic);
        QMUIAlphaRelativeLayout btnShareText = popupView.findViewById(R.id.btn_share_text);
        QMUIAlphaRelativeLayout btnShareRecommend = popupView.findViewById(R.id.btn_share_recommend);
        QMUIAlphaTextView btnCancel = popupView.findViewById(R.id.btn_cancel);

        btnSharePic.setOnClickListener(new BookDetailShareImgListener(this));
        btnShareText.setOnClickListener(new BookDetailShareTitleListener(this));
        btnShareRecommend.setOnClickListener(new BookDetailShareSummaryListener(this));
        btnCancel.setOnClickListener(new BookDetailDismissListener(this));
        // The popup takes focus and closes on outside touches; CustomPopupWindow's listener also
        // receives this activity.
        popupWindow = CustomPopupWindow.builder()
                .contentView(popupView)
                .isFocus(true)
                .isOutsideTouch(true)
                .customListener(new BookDetailPopupListener(this))
                .build();
    }

    /**
     * The share popup's choices: "img" makes the poster, "titleAuthor" and "summary" copy that
     * text for pasting into a chat.
     */
    public static void showTip(BookDetailActivity activity, String type) {
        // The poster path runs even before the detail has loaded, and only startPosterActivity's
        // login check guards it.
        if ("img".equals(type)) {
            activity.startPosterActivity();
            return;
        }
        // Copying text needs the loaded book, so before the first answer nothing is copied and no
        // notice appears.
        if (activity.book == null) {
            return;
        }
        // Any type other than "summary" copies the title and author, so title X by author Y
        // becomes 《X》 Y.
        String text = "summary".equals(type) ? activity.book.getSummary()
                : "《" + activity.book.getTitle() + "》 " + activity.book.getAuthor();
        // The text goes to the system clipboard under the label "book", replacing the previous
        // clip.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("book", text));
        activity.showToast("已复制，可粘贴分享");
    }

    /**
     * Wrapper so code holding only the activity can open the poster.
     */
    public static void startPoster(BookDetailActivity activity) {
        activity.startPosterActivity();
    }

    public final void startPosterActivity() {
        // The poster is built from the signed-in user, as the pack poster is behind its login gate.
        if (!UserManager.get().isLogin()) {
            ArtUtils.startActivity(LoginActivity.class);
            return;
        }
        // book may still be null here; the poster then fills only its user and config parts.
        Intent intent = new Intent(this, BookPosterActivity.class);
        intent.putExtra("book", book);
        ArtUtils.startActivity(intent);
    }
}
