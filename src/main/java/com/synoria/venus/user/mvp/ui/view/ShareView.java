/*
 * A bottom sheet that inflates a share layout with four buttons and routes every tap through one
 * click handler. Each tap first captures the assigned ScrollView into a bitmap, including a tap on
 * cancel. The bitmap is then sent to WeChat chat or Moments, or saved to storage with a toast. A
 * cancel tap is instead forwarded to a listener set from outside. setShotView must be called
 * before any tap, because onClick reads shotView before the switch. setCancelBtnShow toggles the
 * row that holds the cancel button.
 */
package com.synoria.venus.user.mvp.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.synoria.venus.user.R;

import app.util.ImageSaver;
import app.util.share.ShareHelper;
import support.common.lang.util.EmptyChecker;

public class ShareView extends FrameLayout implements View.OnClickListener {

    public QMUIAlphaTextView cancelButton;
    public QMUIAlphaTextView wechatButton;
    public QMUIAlphaTextView momentsButton;
    public QMUIAlphaTextView saveButton;
    public LinearLayout cancelBtnContainer;
    public View.OnClickListener cancelClickListener;
    /**
     * Kept so the save branch can pass it to the image saver and the toast.
     */
    public Context context;

    public ScrollView shotView;
    /**
     * Holds only the latest capture; each click overwrites it.
     */
    public Bitmap screenshot;

    public ShareView(@NonNull Context context) {
        this(context, null);
    }

    public ShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated with no parent, so the XML root's own layout params are dropped; the explicit
        // params passed to addView below replace them.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_share, null);

        cancelButton = (QMUIAlphaTextView) view.findViewById(R.id.share_cancel);
        wechatButton = (QMUIAlphaTextView) view.findViewById(R.id.share_wechat);
        momentsButton = (QMUIAlphaTextView) view.findViewById(R.id.share_moments);
        saveButton = (QMUIAlphaTextView) view.findViewById(R.id.share_save);

        cancelBtnContainer = (LinearLayout) view.findViewById(R.id.cancel_btn_container);

        wechatButton.setOnClickListener(this);
        momentsButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The panel fills the width and takes only as much height as its content needs.
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View.OnClickListener getOnCancelClickListener() {
        return cancelClickListener;
    }

    @Override
    public void onClick(View v) {
        // The capture runs before the id is checked, so a cancel tap also pays for a screenshot.
        screenshot = ImageSaver.getInstance().shotScrollView(shotView);
        switch (v.getId()) {
            case R.id.share_wechat:
                // Both text arguments are empty strings and the screenshot is passed as the image.
                new ShareHelper().share(Wechat.NAME,"","",screenshot);
                break;
            case R.id.share_moments:
                new ShareHelper().share(WechatMoments.NAME,"","",screenshot);
                break;
            case R.id.share_save:
                ImageSaver.getInstance().saveImage(context,screenshot);
                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.share_cancel:
                // If no cancel listener has been set, a cancel tap does nothing beyond the
                // capture.
                if (!EmptyChecker.isEmpty(cancelClickListener)) {
                    cancelClickListener.onClick(v);
                }
                break;
        }
    }

    public void setCancelBtnShow(boolean isShow) {
        // GONE removes the row from layout, so the sheet shrinks instead of keeping a blank gap.
        cancelBtnContainer.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelClickListener = listener;
    }

    /**
     * This ScrollView's content is what the next button tap captures.
     */
    public void setShotView(ScrollView shotView) {
        this.shotView = shotView;
    }
}
