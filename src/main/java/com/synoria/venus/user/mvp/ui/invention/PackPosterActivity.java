/*
 * Builds a shareable poster for one book pack and offers to save it or send it as an image.
 * initView inflates the poster layout into a container. It fills the avatar, nickname and QR code
 * from the logged-in user, and the title, introduction and book grid from the "pack" intent extra.
 * onResume puts a button in the top bar whose listener, like the share view, leads to
 * buildShareSheet. That sheet captures scrollView as a bitmap and either saves it or shares it.
 * There is no presenter, so the screen sends no requests of its own.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.synoria.venus.user.mvp.model.entity.PackDetailEntity;
import com.synoria.venus.user.mvp.model.entity.UserInfoEntity;
import com.synoria.venus.user.mvp.model.enums.GenderEnum;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.view.ShareView;

import app.ui.base.BaseActivity;
import app.invention.listener.PackPosterClickListener;
import app.invention.listener.PackPosterItemClickListener;
import app.invention.listener.PackPosterLayoutManager;
import app.invention.adapter.BookAdapter;

import me.jessyan.art.di.component.DaggerAppComponent;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;

import me.jessyan.art.utils.ArtUtils;
import app.util.ImageSaver;
import app.util.share.ShareHelper;

import java.util.ArrayList;
import java.util.List;
import me.jessyan.art.http.imageloader.glide.GlideImageLoaderStrategy;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.utils.DeviceUtils;
import me.jessyan.art.utils.Preconditions;

public class PackPosterActivity extends BaseActivity {

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(android.support.design.R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.layout_poster_container)
    public QMUIFrameLayout layoutPosterContainer;
    @BindView(R.id.view_share)
    public ShareView viewShare;

    /**
     * These views belong to the poster layout inflated at runtime, so initView looks them up in
     * posterView rather than binding them.
     */
    public QMUIRadiusImageView avatarImage;
    public QMUIAlphaTextView nicknameText;
    public TextView introText;
    public ImageView qrImage;
    public TextView titleText;
    public RecyclerView bookRecycler;
    public View posterView;
    /**
     * Taken from the "pack" extra. It is null when the sender passed none, and the null checks
     * below then leave the text empty and the grid empty.
     */
    public PackDetailEntity packDetail;
    public BookAdapter bookAdapter;
    /**
     * Filled in initView before bookAdapter is created with the same instance, so the first layout
     * already shows the books without a notify call.
     */
    public List<BookEntity> bookList = new ArrayList<>();

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pack_poster;
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // Returning null gives this screen no presenter.
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        packDetail = (PackDetailEntity) getIntent().getSerializableExtra("pack");

        // With a null parent, the root's layout_* attributes are not applied, and addView gives
        // the poster the container's default layout params.
        posterView = LayoutInflater.from(this).inflate(R.layout.layout_pack_poster, null);
        layoutPosterContainer.addView(posterView);
        avatarImage = (QMUIRadiusImageView) posterView.findViewById(R.id.iv_avatar);
        nicknameText = (QMUIAlphaTextView) posterView.findViewById(R.id.tv_nickname);
        introText = (TextView) posterView.findViewById(R.id.tv_pack_recommend);
        bookRecycler = (RecyclerView) posterView.findViewById(R.id.recyclerview);
        titleText = (TextView) posterView.findViewById(R.id.tv_pack_name);
        qrImage = (ImageView) posterView.findViewById(R.id.iv_qrcode);
        ImageView posterLogo = (ImageView) posterView.findViewById(R.id.iv_logo);

        // Only info is checked for emptiness; getUser() is expected to return a user.
        UserInfoEntity info = UserManager.get().getUser().getInfo();
        if (!ArtUtils.isEmpty(info)) {
            GenderEnum.MALE.getId().equals(info.getGender());
            // The gray placeholder shows until the loader delivers the avatar.
            avatarImage.setImageResource(R.mipmap.holder_gray_male);
            // load the avatar through the image loader, with a placeholder
            ImageLoader imageLoader = ((DaggerAppComponent) ArtUtils.obtainAppComponentFromContext(this)).imageLoader();
            ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
            builder.url = info.getAvatar();
            builder.imageView = avatarImage;
            builder.placeholder = R.mipmap.img_placeholder;
            ImageConfigImpl imageConfig = builder.build();
            // Throws with this message when no loader strategy is configured. The next line then
            // assumes the strategy is the Glide one.
            Preconditions.checkNotNull((Object) imageLoader.mStrategy,
                    (Object) "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
            ((GlideImageLoaderStrategy) imageLoader.mStrategy).loadImage(this, imageConfig);
            // A nickname is shown with " 推荐" after it; an empty nickname leaves the text blank.
            nicknameText.setText(ArtUtils.isEmpty((CharSequence) info.getNickname()) ? "" : info.getNickname() + " 推荐");
            // QR content falls back to "123" when the nickname is empty. It is drawn in opaque
            // black (0xff000000) at the DeviceUtils.dpToPixel(this, 180.0F) size.
            qrImage.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(ArtUtils.isEmpty((CharSequence) info.getNickname()) ? "123" : info.getNickname(), (int) DeviceUtils.dpToPixel(this, 180.0F), 0xff000000));
        }

        if (!ArtUtils.isEmpty(packDetail)) {
            titleText.setText(packDetail.getTitle());
            // The introduction is framed by two full-width spaces on each side. An empty one shows
            // the placeholder 暂无 with the same framing.
            introText.setText(ArtUtils.isEmpty((CharSequence) packDetail.getIntroduction()) ? "　　暂无　　" : "　　" + packDetail.getIntroduction() + "　　");
            bookList.clear();
            bookList.addAll(packDetail.getBookDtoList());
        }


        ConfigEntity entity = UserManager.get().getConfig();
        if (!ArtUtils.isEmpty(entity)) {
            loadImage(this, qrImage, entity.getDownUrl());
        }

        // Created after bookList is filled above, so the adapter starts with the full list.
        bookAdapter = new BookAdapter(this, bookList);
        bookAdapter.itemClickListener = new PackPosterItemClickListener(this);
        ArtUtils.configRecyclerView(bookRecycler, new PackPosterLayoutManager(this, this, 3));
        bookRecycler.setAdapter(bookAdapter);

        // scrollView is the view handed over for capture, and it is the same view that
        // buildShareSheet turns into a bitmap.
        viewShare.setCancelBtnShow(true);
        viewShare.setShotView(scrollView);
        // Cancelling the share view closes the whole poster screen.
        viewShare.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, after the shared top-bar style has cleared the right-hand views, so
        // the right-hand view is inflated and added each time.
        super.onResume();
        // Clearing first means repeated resumes do not stack copies of the button.
        topbar.removeAllRightViews();
        View rightView = LayoutInflater.from(this)
                .inflate(R.layout.topbar_ibtn, null);
        ImageButton leftButton = (ImageButton) rightView.findViewById(R.id.btn_left);
        ImageButton rightButton = (ImageButton) rightView.findViewById(R.id.btn_right);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topbar.addRightView(rightView, R.id.topbar_right_change_button, lp);
        // Only the right button is used; its taps go to PackPosterClickListener.
        leftButton.setVisibility(View.GONE);
        rightButton.setOnClickListener(new PackPosterClickListener(this));
    }


    /**
     * 显示分享图层
     */
    public static void showShareSheet(PackPosterActivity activity) {
        // Static entry that lets callers holding only the activity open the sheet.
        activity.buildShareSheet();
    }

    public final void buildShareSheet() {
        // The third argument of each item is its tag, which onClick reads back: 1 sends to Wechat,
        // 2 to WechatMoments, and 0 saves to the album.
        new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.mipmap.icon_sns_weixin, "微信", 1, 0)
                .addItem(R.mipmap.icon_sns_moments, "朋友圈", 2, 0)
                .addItem(R.mipmap.buy_icon_save_album, "保存相册", 0, 0)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        // The sheet is dismissed before capture, and scrollView is what gets
                        // drawn, so the sheet is not in the image.
                        dialog.dismiss();
                        int tag = (Integer) itemView.getTag();
                        // Captured once before the switch; the same bitmap serves whichever action
                        // was chosen.
                        Bitmap viewBmp = ImageSaver.getInstance().getViewBitmap(scrollView);
                        switch (tag) {
                            case 0:
                                ImageSaver.getInstance().saveBitmap(PackPosterActivity.this, viewBmp);
                                Toast toast = Toast.makeText(PackPosterActivity.this, "保存成功", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.BOTTOM, 0, 220);//setGravity用来设置Toast显示的位置，相当于xml中的android:gravity或android:layout_gravity
                                toast.show();
                                break;
                            case 1:
                                // Title and text are empty, so only the poster image is shared.
                                new ShareHelper().share(Wechat.NAME, "", "", viewBmp);
                                break;
                            case 2:
                                new ShareHelper().share(WechatMoments.NAME, "", "", viewBmp);
                                break;
                        }
                    }
                })
                .setIsShowButton(true)
                .build()
                .show();
    }
}
