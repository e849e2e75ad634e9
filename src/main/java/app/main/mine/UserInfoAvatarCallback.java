/*
 * Receives the result of an avatar upload. On success the returned url becomes the user's avatar,
 * userInfo is saved and the dialog is dismissed. On failure only the message is shown.
 */
package app.main.mine;

import app.upload.QiniuUploader;
import com.synoria.venus.user.mvp.ui.mine.UserInfoActivity;

public class UserInfoAvatarCallback implements QiniuUploader.UploadCallback{

    public final UserInfoActivity activity;

    public UserInfoAvatarCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        activity.userInfo.setAvatar(url);
        UserInfoActivity.saveUserInfo(activity, activity.userInfo);
        activity.dismissDialog();
    }

    @Override
    public void onFailure(String message) {
        activity.showToast(message);
    }
}
