/*
 * Applies a choice from the gender options picker to the user info screen by showing the chosen
 * entry's name and saving its id with the rest of userInfo.
 */
package app.main.mine;

import android.view.View;

import com.synoria.venus.user.mvp.model.enums.GenderEnum;
import com.synoria.venus.user.mvp.ui.mine.UserInfoActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class GenderPickerListener implements OnOptionsSelectListener{

    public final UserInfoActivity activity;
    /**
     * Raw list whose entries are cast to GenderEnum; only options1 indexes it, so the picker's
     * first column must list these items in the same order.
     */
    public final List items;

    public GenderPickerListener(UserInfoActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.tvSex.setText(((GenderEnum) items.get(options1)).getName());
        activity.userInfo.setGender(((GenderEnum) items.get(options1)).getId());
        UserInfoActivity.saveUserInfo(activity, activity.userInfo);
    }

}
