/*
 * Handles a date chosen in the birthday picker: the date is formatted through
 * UserInfoActivity.formatDate, shown in tvBirthday and stored on userInfo, and then the whole
 * userInfo is saved.
 */
package app.main.mine;

import android.view.View;

import com.synoria.venus.user.mvp.ui.mine.UserInfoActivity;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class BirthdayPickerListener implements OnTimeSelectListener{

    public final UserInfoActivity activity;

    public BirthdayPickerListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        String birthday = UserInfoActivity.formatDate(activity, date);
        activity.tvBirthday.setText(birthday);
        activity.userInfo.setBirthday(birthday);
        UserInfoActivity.saveUserInfo(activity, activity.userInfo);
    }
}
