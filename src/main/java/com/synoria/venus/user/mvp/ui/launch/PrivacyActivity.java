/*
 * Consent screen: it renders the privacy and user agreement texts with each keyword turned into a
 * link span whose URL comes from UserManager's config, and keeps two checkboxes in step with the
 * accept button. Any change to either checkbox relabels the button through agree. Pressing it with
 * both boxes ticked records consent in UserManager and opens MainActivity; otherwise the press
 * ticks both boxes, so a second press proceeds.
 */
package com.synoria.venus.user.mvp.ui.launch;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.WebActivity;

import app.ui.base.BaseActivity;
import app.main.launch.PrivacyPolicyItem;

import common.utils.AppUtils;

public class PrivacyActivity extends BaseActivity<ApiPresenter> {
    @BindView(R.id.cb_privacy)
    public AppCompatCheckBox cbPrivacy;
    @BindView(R.id.tv_privacy)
    public QMUISpanTouchFixTextView tvPrivacy;
    @BindView(R.id.btn_privacy)
    public LinearLayout btnPrivacy;
    @BindView(R.id.cb_user)
    public AppCompatCheckBox cbUser;
    @BindView(R.id.tv_user)
    public QMUISpanTouchFixTextView tvUser;
    @BindView(R.id.btn_user)
    public LinearLayout btnUser;
    @BindView(R.id.btn_agree)
    public QMUIRoundButton btnAgree;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        //隐私协议
        tvPrivacy.setMovementMethodDefault();
        String privacy = getResources().getString(R.string.privacy_content);
        String keyPrivacy = "隐私协议";
        SpannableString spPrivacy = new SpannableString(privacy);
        // Every occurrence of the keyword in the privacy text becomes a link to the configured
        // privacy URL.
        addImportantSpan(spPrivacy, privacy, keyPrivacy, UserManager.get().getConfig().getPrivacyUrl());
        tvPrivacy.setText(spPrivacy);

        //用户协议
        tvUser.setMovementMethodDefault();
        String user = getResources().getString(R.string.user_content);
        String keyUser = "用户协议";
        String keyMember = "会员条款";
        SpannableString spUser = new SpannableString(user);
        addImportantSpan(spUser, user, keyUser, UserManager.get().getConfig().getAgreementUrl());
        // Both spans go on the same SpannableString; the two keywords differ and neither contains
        // the other, so their ranges do not overlap.
        addImportantSpan(spUser, user, keyMember, UserManager.get().getConfig().getMemberAgreementUrl());
        tvUser.setText(spUser);

        //複選事件
        cbPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agree();
        });
        cbUser.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agree();
        });

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(this));
    }

    /**
      * 点击事件
      *
      */
    @OnClick({R.id.btn_agree})
    public void onClick() {
        if(cbPrivacy.isChecked() && cbUser.isChecked() ) {
            UserManager.get().savePrivacy(true);
            AppUtils.startActivity(MainActivity.class);
            finish();
        } else {
            // setChecked fires a listener only for a box whose state actually changes, so the
            // explicit agree call refreshes the label even when nothing changed.
            cbPrivacy.setChecked(true);
            cbUser.setChecked(true);
            agree();
        }
    }

    public final void agree() {
        // The label reads "next, start learning" when both boxes are ticked and "accept all"
        // otherwise.
        btnAgree.setText( (cbPrivacy.isChecked() && cbUser.isChecked() ) ? "下一步，开启学习" : "全部接受" );
    }

    /**
     * 添加 SpannableString 超级链接
     *
     * @param builder 需要添加的SpannableString
     * @param content 提示的内容
     * @param key     关键字
     */
    public final void addImportantSpan(SpannableString builder, String content, String key, String url) {
        int startIndex = 0;
        int endIndex = 0;
        while (true) {
            // Finds each occurrence in turn. Example: content "ab隐私协议cd隐私协议" with the 4-character
            // key: found at 2, span covers 2 to 6 and the search resumes at 6; found at 8, span
            // covers 8 to 12; then indexOf returns -1 and the loop ends.
            startIndex = content.indexOf(key, startIndex);
            if (startIndex <= -1) {
                break;
            }
            // Moving startIndex past the match is what makes the next indexOf find a later
            // occurrence instead of the same one.
            endIndex = startIndex = startIndex + key.length();
            // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join the link, while text
            // inserted at its end stays outside.
            builder.setSpan(new PrivacyPolicyItem(this,
                            ContextCompat.getColor(this, R.color.main_blue),
                            ContextCompat.getColor(this, R.color.main_blue),
                            ContextCompat.getColor(this, R.color.general_text),
                            ContextCompat.getColor(this, R.color.general_text), url, key),
                    endIndex - key.length(),
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public final void startWebActivity(String url, String title) {
        // Passes the page address and title as the "url" and "title" extras of a WebActivity
        // intent.
        Intent intent=new Intent(this,WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        AppUtils.startActivity(intent);
    }
}
