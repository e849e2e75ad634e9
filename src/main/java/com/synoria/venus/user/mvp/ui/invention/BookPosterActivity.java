/*
 * Renders a share poster for the book passed in the "book" extra. It combines the signed-in user's
 * avatar, nickname and a QR code with the book's cover, title, author and summary inside a scroll
 * view. initView fills the poster once, and onResume rebuilds the top bar with only the share
 * button, whose listener is handed this activity. The bottom sheet captures the scroll view as a
 * bitmap, then either saves it to the album or passes it to ShareHelper for WeChat friends or
 * Moments.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.model.entity.ConfigEntity;
import com.synoria.venus.user.mvp.model.entity.UserInfoEntity;
import com.synoria.venus.user.mvp.model.enums.GenderEnum;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.view.ShareView;

import app.ui.base.BaseActivity;
import app.invention.listener.BookPosterClickListener;
import app.util.ImageSaver;
import app.util.share.ShareHelper;

import me.jessyan.art.utils.ArtUtils;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.utils.DeviceUtils;

public class BookPosterActivity extends BaseActivity {
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.layout_poster_container)
    public QMUIFrameLayout layoutPosterContainer;
    @BindView(R.id.view_share)
    public ShareView viewShare;
    /**
     * Poster root inflated in initView; the views below are found inside it rather than bound by
     * ButterKnife.
     */
    public View posterView;

    public BookEntity book;
    public QMUIRadiusImageView ivAvatar;
    public QMUIAlphaTextView tvRecommendTitle;
    public TextView tvSummary;
    public QMUIRadiusImageView ivBookCover;
    public TextView tvBookName;
    public TextView tvAuthor;
    public ImageView ivQrCode;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_book_poster;
    }

    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        // No presenter: the poster makes no requests and uses only the intent and UserManager's
        // cached data.
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Null when the detail screen had not loaded yet; the book views then keep their layout
        // contents.
        book = (BookEntity) getIntent().getSerializableExtra("book");
        posterView = LayoutInflater.from(this).inflate(R.layout.layout_bookdetail_share, null);
        layoutPosterContainer.addView(posterView);

        ivAvatar = posterView.findViewById(R.id.iv_avatar);
        tvRecommendTitle = posterView.findViewById(R.id.tv_recommend_title);
        tvSummary = posterView.findViewById(R.id.tv_summary);
        ivBookCover = posterView.findViewById(R.id.iv_bookCover);
        tvBookName = posterView.findViewById(R.id.tv_book_name);
        tvAuthor = posterView.findViewById(R.id.tv_author);
        ivQrCode = posterView.findViewById(R.id.iv_qrCode);
        ImageView ivPosterBgTemplate = posterView.findViewById(R.id.iv_posterBg_template);
        //填充
        UserInfoEntity userInfoEntity = UserManager.get().getUser().getInfo();
        // Without user info, the avatar, recommend title and generated QR code keep their layout
        // defaults.
        if (!ArtUtils.isEmpty(userInfoEntity)) {
            GenderEnum.MALE.getId().equals(userInfoEntity.getGender());
            ivAvatar.setImageResource(R.mipmap.holder_gray_male);
            loadImage(this, ivAvatar, userInfoEntity.getAvatar());
            // An empty nickname gives an empty title; otherwise the name is followed by the
            // recommend suffix.
            tvRecommendTitle.setText(ArtUtils.isEmpty((CharSequence) userInfoEntity.getNickname()) ? "" : userInfoEntity.getNickname() + " 推荐");
            // The QR side is 180 dp in pixels, which is 540 px on a screen of density 3; an empty
            // nickname falls back to a fixed text.
            ivQrCode.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(ArtUtils.isEmpty((CharSequence) userInfoEntity.getNickname()) ? "123" : userInfoEntity.getNickname(), (int) DeviceUtils.dpToPixel(BookPosterActivity.this, 180.0F), Color.BLACK));
        }
        if (!ArtUtils.isEmpty(book)) {
            loadImage(this, ivBookCover, book.getPic());
            tvBookName.setText(book.getTitle());
            tvAuthor.setText(book.getAuthor());
            // The summary gets two full-width spaces on each side, and an empty summary shows a
            // padded placeholder.
            tvSummary.setText(ArtUtils.isEmpty((CharSequence) book.getSummary()) ? "　　暂无　　" : new StringBuilder("　　").append(book.getSummary()).append("　　").toString());
        }
        ConfigEntity configEntity = UserManager.get().getConfig();
        // When config is present, the download URL's image is also loaded into ivQrCode, after the
        // bitmap encoded above.
        if (!ArtUtils.isEmpty(configEntity)) loadImage(this, ivQrCode, configEntity.getDownUrl());

        viewShare.setCancelBtnShow(true);
        // The share view shoots the scroll view, the same view the bottom sheet captures.
        viewShare.setShotView(scrollView);
        viewShare.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the poster, as the top bar's back button does.
                BookPosterActivity.this.finish();
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, after the shared top-bar style has cleared the right-hand views, so
        // the top bar is rebuilt each time the screen becomes visible.
        super.onResume();
        topbar.removeAllRightViews();
        View customTopbar = LayoutInflater.from(this).inflate(R.layout.layout_topbar_book, null);
        ImageButton btnBack = customTopbar.findViewById(R.id.btn_back);
        ImageButton btnShare = customTopbar.findViewById(R.id.btn_share);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topbar.addRightView(customTopbar, R.id.topbar_custom_view, params);
        // Back is hidden, and the share view's cancel button offers the way out.
        btnBack.setVisibility(View.GONE);

        btnShare.setOnClickListener(new BookPosterClickListener(BookPosterActivity.this));
    }

    /**
     * Static entry so listeners holding only the activity can open the sheet.
     */
    public static void openShareSheet(BookPosterActivity activity) {
        activity.showShareSheet();
    }

    public final void showShareSheet() {
        new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.mipmap.icon_sns_weixin, "微信", SHARE_TO_FRIENDS, 0)
                .addItem(R.mipmap.icon_sns_moments, "朋友圈", SHARE_TO_MOMENTS, 0)
                .addItem(R.mipmap.buy_icon_save_album, "保存相册", SAVE_TO_ALBUM, 0)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        // The sheet closes before the capture, and a single capture of the scroll
                        // view serves whichever item was picked.
                        dialog.dismiss();
                        // Each item's tag is the constant passed to addItem, so the tag selects
                        // the matching case.
                        int tag = (Integer) itemView.getTag();
                        Bitmap bitmap = ImageSaver.getInstance().captureView(scrollView);
                        switch (tag) {
                            case SAVE_TO_ALBUM:
                                // The success toast appears once saveToAlbum returns, 220 px above
                                // the bottom edge.
                                ImageSaver.getInstance().saveToAlbum(BookPosterActivity.this, bitmap);
                                Toast toast = Toast.makeText(BookPosterActivity.this, "保存成功", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.BOTTOM, 0, 220);
                                toast.show();
                                break;
                            case SHARE_TO_FRIENDS:
                                // Title and text are empty strings, so only the image is passed.
                                new ShareHelper().shareImage(Wechat.NAME, "", "", bitmap);
                                break;
                            case SHARE_TO_MOMENTS:
                                new ShareHelper().shareImage(WechatMoments.NAME, "", "", bitmap);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setIsShowButton(true)
                .build()
                .show();
    }

    /**
     * Tags for the sheet items; any other tag falls to default and does nothing.
     */
    private static final int SHARE_TO_FRIENDS = 1;
    private static final int SHARE_TO_MOMENTS = 2;
    private static final int SAVE_TO_ALBUM = 0;
}
