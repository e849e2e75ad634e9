/*
 * Shows the profile fields in editable views and passes changes to ApiPresenter.updateUserInfo.
 * Each presenter call carries a Message whose what code handleMessage switches on. initData starts
 * three list loads (codes 445 to 447) and fills the views from the cached UserInfoEntity. The
 * three option pickers read the maps stored by those replies, so a tap before a reply is stored
 * opens nothing. Every save, whether from a picker or from leaving the screen, uses code 444; that
 * reply broadcasts UpdateUserInfo and, when the leaving flag is set, completes the close. Avatar
 * photos come from the album or the camera and are uploaded through QiniuUploader with a callback
 * object holding this activity.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.CommonEntity;
import com.synoria.venus.user.mvp.model.entity.UserInfoEntity;
import com.synoria.venus.user.mvp.model.enums.GenderEnum;
import com.synoria.venus.user.mvp.model.event.UpdateUserInfo;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import app.ui.base.BaseActivity;
import app.upload.QiniuUploader;
import app.main.mine.BirthdayPickerListener;
import app.main.mine.GenderPickerListener;
import app.main.mine.UserInfoAvatarCallback;
import app.main.mine.UserInfoSheetListener;
import app.common.core.feature.util.AlbumImageEngine;
import app.common.core.feature.util.PermissionHelper;

import me.jessyan.art.integration.EventBusManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * Edits the signed-in user's profile. The education, industry and position lists are loaded
 * asynchronously and stored in handleMessage. Each picker choice is saved at once, while nickname
 * and motto edits are saved when the screen is left.
 */
public class UserInfoActivity extends BaseActivity<ApiPresenter> {

    @BindView(R.id.ivAvatar)
    public QMUIRadiusImageView ivAvatar;
    @BindView(R.id.etNickname)
    public TextView etNickname;
    @BindView(R.id.tvSex)
    public TextView tvSex;
    @BindView(R.id.tvBirthday)
    public TextView tvBirthday;
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.etMoto)
    public EditText etMoto;
    @BindView(R.id.tvEducation)
    public TextView tvEducation;
    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;
    @BindView(R.id.tvPosition)
    public TextView tvPosition;
    /**
     * Edited in place by the text watchers and picker listeners, and passed whole to saveUserInfo
     * on each save.
     */
    public UserInfoEntity userInfo;
    /**
     * Marks a nickname or motto edit that has not been sent; picker choices never set it because
     * they save at once. finish() reads it and clears it.
     */
    public boolean infoChanged = false;
    // Set while an unsaved nickname or motto is being saved on the way out.
    public boolean leaving = false;
    public PermissionHelper helper;

    /**
     * Id-to-name maps that stay null until the 445, 446 and 447 replies store them;
     * showOptionPicker returns early while ArtUtils.isEmpty reports its map empty.
     */
    public Map<String, String> educationMap;
    public Map<String, String> industryMap;
    public Map<String, String> positionMap;

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void showLoading() {
        // Replaces the base loading indicator with a tip dialog; both avatar upload paths call
        // this before uploading.
        showTipDialog("提交中");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //加载基本信息
        presenter.loadEducation(Message.obtain(this, 445, new Object()));
        // Together with the education load above, these loads use codes 445 to 447, which
        // handleMessage maps to the education, industry and position fields.
        presenter.loadIndustry(Message.obtain(this, 446, new Object()));
        presenter.loadPosition(Message.obtain(this, 447, new Object()));

        // The views are filled from this entity before the text watchers are attached below, so
        // the initial setText calls neither set infoChanged nor write back into the entity.
        userInfo = UserManager.get().getUser().getInfo();

        if (!ArtUtils.isEmpty(userInfo)) {
            GenderEnum.MALE.getId().equals(userInfo.getGender());
            // The default face picture is set before loadImage is asked for the stored avatar, so
            // the view is not left without an image.
            ivAvatar.setImageResource(R.mipmap.pic_male_face);
            loadImage(this, ivAvatar, userInfo.getAvatar());

            // Each text view shows an empty string when its stored value is empty.
            etNickname.setText(ArtUtils.isEmpty((CharSequence) userInfo.getNickname()) ? "" : userInfo.getNickname());
            if (!ArtUtils.isEmpty((CharSequence) userInfo.getGender())) {
                // Gender is stored as an id and shown through GenderEnum.getName.
                tvSex.setText(GenderEnum.getName(userInfo.getGender()));
            }
            tvBirthday.setText(ArtUtils.isEmpty((CharSequence) userInfo.getBirthday()) ? "" : userInfo.getBirthday());

            etMoto.setText(ArtUtils.isEmpty((CharSequence) userInfo.getMotto()) ? "" : userInfo.getMotto());
            tvEducation.setText(ArtUtils.isEmpty((CharSequence) userInfo.getEducation()) ? "" : userInfo.getEducation());
            tvIndustry.setText(ArtUtils.isEmpty((CharSequence) userInfo.getIndustry()) ? "" : userInfo.getIndustry());
            tvPosition.setText(ArtUtils.isEmpty((CharSequence) userInfo.getPosition()) ? "" : userInfo.getPosition());
        }

        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied nickname neither sets infoChanged nor overwrites the entity, so the
                // last non-empty name typed is the one a later save sends.
                if (!ArtUtils.isEmpty((CharSequence) s.toString())) {
                    infoChanged = true;
                    userInfo.setNickname(s.toString());
                }
            }
        });

        etMoto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the nickname, the motto may be emptied.
                infoChanged = true;
                userInfo.setMotto(s.toString());
            }
        });


        helper = new PermissionHelper(this);
        helper.onPermissionResultListener = new PermissionHelper.OnPermissionResultListener() {
            @Override
            public void onPermissionResult(int permission) {
            }
        };
    }

    /**
     * 显示选项
     *
     * @param optionMap
     * @param type
     * @param textView
     */
    public final void showOptionPicker(Map<String, String> optionMap, int type, final TextView textView) {
        // A tap before the list has arrived opens nothing.
        if (ArtUtils.isEmpty(optionMap)) return;
        final List<CommonEntity> items = new ArrayList<>();
        // Items follow the map's key iteration order, and the picker reports the chosen row as an
        // index into this same list. For example, with keys a and b, choosing the second row gives
        // options1 = 1, and the name stored is the value under b.
        for (String key : optionMap.keySet()) {
            CommonEntity entity = new CommonEntity();
            entity.setId(key);
            entity.setName(optionMap.get(key));
            items.add(entity);
        }
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                textView.setText(items.get(options1).getName());
                // type chooses which entity field takes the chosen name: 0 education, 1 industry,
                // 2 position, matching the calls in onClick. The display name is stored, not the
                // map key.
                if (type == 0) {
                    userInfo.setEducation(items.get(options1).getName());
                } else if (type == 1) {
                    userInfo.setIndustry(items.get(options1).getName());
                } else if (type == 2) {
                    userInfo.setPosition(items.get(options1).getName());
                }
               // Picker choices are saved at once; the 444 reply only broadcasts the update here,
               // because leaving is still false.
               saveUserInfo(UserInfoActivity.this, userInfo);
            }
        };

        // The constructor argument selects the options picker; the birthday picker passes 2 for
        // the time picker. The wheel starts on its first row.
        PickerOptions options = new PickerOptions(1);
        options.context = this;
        options.optionsSelectListener = listener;
        options.textSizeTitle = 20;
        options.textSizeContent = 18;
        options.dividerColor = ContextCompat.getColor(this, R.color.app_color_blue_2);
        options.option1 = 0;
        options.bgColorWheel = ContextCompat.getColor(this, R.color.app_color_blue_2);
        options.bgColorTitle = ContextCompat.getColor(this, R.color.app_color_blue_2);
        options.textColorTitle = ContextCompat.getColor(this, R.color.app_color_description);
        options.textColorCancel = ContextCompat.getColor(this, R.color.app_color_background);
        options.textColorConfirm = ContextCompat.getColor(this, R.color.app_color_white);
        options.textColorCenter = ContextCompat.getColor(this, R.color.app_color_white);
        options.isRestoreItem = true;
        options.isCenterLabel = true;
        OptionsPickerView pvOptions = new OptionsPickerView<>(options);
        pvOptions.setPicker(items);
        pvOptions.show();
    }

    /**
     * Leaving saves an edited nickname or motto through saveUserInfo, as the pickers save theirs,
     * and closes once the save is answered (a failed save stays with its toast).
     */
    @Override
    public void finish() {
        // Trace for an edited field: the first call clears infoChanged, sets leaving and sends the
        // save. The 444 reply calls finish again, which now finds infoChanged false and closes.
        // Clearing the flag before saving is what stops that second call from saving a second
        // time.
        if (infoChanged) {
            infoChanged = false;
            leaving = true;
            saveUserInfo(this, userInfo);
        } else {
            super.finish();
        }
    }

    public static void saveUserInfo(UserInfoActivity context, UserInfoEntity info) {
        // The fixed code 444 routes the reply to the matching case in handleMessage; the presenter
        // is reached through the activity because the method is static.
        context.presenter.updateUserInfo(Message.obtain(context, 444, new Object()), info);
    }

    public static String formatDate(UserInfoActivity activity, Date date) {
        // A static wrapper, so code that holds only the activity can format a picked date.
        return activity.toDateString(date);
    }

    public final String toDateString(Date date) {
        // A new formatter is made on each call; the pattern gives a four-digit year followed by a
        // two-digit month and day, joined by hyphens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // msg.what is the code given to Message.obtain. msg.obj carries the loaded map for codes 445–447.
        switch (msg.what) {
            // Reached for every save, from a picker or from finish; only the leaving flag makes it
            // close the screen.
            case 444: {
                // Reply to saveUserInfo. It hands a new UpdateUserInfo to EventBusManager.getInstance().post.
                EventBusManager.getInstance().post(new UpdateUserInfo());
                if (leaving) finish();
                break;
            }
            case 445: {
                //教育
                educationMap = (Map<String, String>) msg.obj;
                break;
            }
            case 446: {
                //行业
                industryMap = (Map<String, String>) msg.obj;
                break;
            }
            case 447: {
                //职位
                positionMap = (Map<String, String>) msg.obj;
                break;
            }
        }
    }

    @OnClick({R.id.btnAvatar, R.id.btnGender, R.id.btnBirthday, R.id.btnEducation, R.id.btnIndustry, R.id.btnPosition})
    public void onClick(View view) {
        // Hides the keyboard first, so the sheet or picker opened below is not shown beneath it.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.btnAvatar:
                //头像
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                builder.addItem("从相册选择").addItem("新拍摄一张").addItem("取消");
                builder.setOnSheetItemClickListener(new UserInfoSheetListener(this));
                QMUIBottomSheet dialog = builder.build();
                dialog.show();
                break;
            case R.id.btnGender:
                //性别
                final List<GenderEnum> sexArray = Arrays.asList(GenderEnum.values());
                GenderPickerListener listener = new GenderPickerListener(this, sexArray);
                PickerOptions options = new PickerOptions(1);
                options.context = this;
                options.optionsSelectListener = listener;
                options.textSizeTitle = 20;
                options.textSizeContent = 18;
                options.dividerColor = ContextCompat.getColor(this, R.color.app_color_blue_2);
                options.option1 = 0;
                options.bgColorWheel = ContextCompat.getColor(this, R.color.app_color_blue_2);
                options.bgColorTitle = ContextCompat.getColor(this, R.color.app_color_blue_2);
                options.textColorTitle = ContextCompat.getColor(this, R.color.app_color_description);
                options.textColorCancel = ContextCompat.getColor(this, R.color.app_color_background);
                options.textColorConfirm = ContextCompat.getColor(this, R.color.app_color_white);
                options.textColorCenter = ContextCompat.getColor(this, R.color.app_color_white);
                options.isRestoreItem = true;
                options.isCenterLabel = true;
                OptionsPickerView<GenderEnum> pvOptions = new OptionsPickerView<>(options);
                pvOptions.setPicker(sexArray);
                pvOptions.show();
                break;
            case R.id.btnBirthday:
                //生日
                Calendar currentCalendar = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                startDate.set(2013, 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2020, 1, 1);

                BirthdayPickerListener pvTimeListener = new BirthdayPickerListener(this);
                //时间选择器
                PickerOptions timeOptions = new PickerOptions(2);
                timeOptions.context = this;
                timeOptions.timeSelectListener = pvTimeListener;
                //年月日时分秒的显示与否
                timeOptions.type = new boolean[]{true, true, true, false, false, false};

                timeOptions.textSizeTitle = 20;
                timeOptions.textSizeContent = 18;
                timeOptions.dividerColor = ContextCompat.getColor(this, R.color.app_color_blue_2);
                timeOptions.bgColorWheel = ContextCompat.getColor(this, R.color.app_color_blue_2);
                timeOptions.bgColorTitle = ContextCompat.getColor(this, R.color.app_color_blue_2);
                timeOptions.textColorTitle = ContextCompat.getColor(this, R.color.app_color_description);
                timeOptions.textColorCancel = ContextCompat.getColor(this, R.color.app_color_background);
                timeOptions.textColorConfirm = ContextCompat.getColor(this, R.color.app_color_white);
                timeOptions.textColorCenter = ContextCompat.getColor(this, R.color.app_color_white);

                // The wheels open at the current date.
                timeOptions.date = currentCalendar;
                //设置年月日时分秒的后缀
                timeOptions.label_year = "年";
                timeOptions.label_month = "月";
                timeOptions.label_day = "日";
                timeOptions.label_hours = "";
                timeOptions.label_minutes = "";
                timeOptions.label_seconds = "";

                new TimePickerView(timeOptions).show();

                break;
            case R.id.btnEducation:
                //教育
                showOptionPicker(educationMap, 0, tvEducation);
                break;
            case R.id.btnIndustry:
                //行业
                showOptionPicker(industryMap, 1, tvIndustry);
                break;
            case R.id.btnPosition:
                //岗位
                showOptionPicker(positionMap, 2, tvPosition);
                break;
        }
    }

    /**
     * 从相册获取照片
     */
    public final void openAlbum() {
        // The album library reads its image engine from a shared static setting, so it is set here
        // before the album starts; the check only skips reassigning the same instance.
        AlbumImageEngine glideEngine = AlbumImageEngine.getInstance();
        if (Setting.imageEngine != glideEngine) {
            Setting.imageEngine = glideEngine;
        }
        AlbumBuilder.with(this, AlbumBuilder.StartupType.ALBUM)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> resultPhotos, ArrayList<String> resultPaths, boolean selectedOriginal) {
                        // The chosen picture is shown at once from its local path. The loading
                        // dialog is raised next, and then the first path is uploaded, with
                        // UserInfoAvatarCallback receiving this activity for the outcome.
                        loadImage(UserInfoActivity.this, ivAvatar, resultPaths.get(0));

                        showLoading();
                        QiniuUploader.getInstance().uploadImage(presenter, resultPaths.get(0), new UserInfoAvatarCallback(UserInfoActivity.this));
                    }
                });
    }


    /**
     * 从拍照获取照片
     */
    public final void openCamera() {
        AlbumBuilder builder = AlbumBuilder.with(this, AlbumBuilder.StartupType.CAMERA);
        // The camera writes its photo through a FileProvider, and this authority string must match
        // the provider the app declares.
        builder.setFileProviderAuthority("com.synoria.venus.user.fileprovider");
        builder.start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> resultPhotos, ArrayList<String> resultPaths, boolean selectedOriginal) {
                loadImage(UserInfoActivity.this, ivAvatar, resultPaths.get(0));
                showLoading();
                QiniuUploader.getInstance().uploadImage(presenter, resultPaths.get(0), new UserInfoAvatarCallback(UserInfoActivity.this));
            }
        });
    }


    public static void pickAvatar(UserInfoActivity context) {
        // Static entry points that take the activity explicitly and open the album or the camera
        // on it.
        context.openAlbum();
    }

    public static void takePhoto(UserInfoActivity context) {
        context.openCamera();
    }
}
