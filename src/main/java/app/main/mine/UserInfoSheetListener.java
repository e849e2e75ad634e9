/*
 * Dispatches taps in the avatar bottom sheet: position 0 calls pickAvatar and position 1 calls
 * takePhoto.
 */
package app.main.mine;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.synoria.venus.user.mvp.ui.mine.UserInfoActivity;

public class UserInfoSheetListener implements QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener{

    public final UserInfoActivity activity;

    public UserInfoSheetListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
        if (position == 0) {
            UserInfoActivity.pickAvatar(activity);
        }else if (position == 1){
            UserInfoActivity.takePhoto(activity);
        }
        // Any other position does nothing, but the sheet is dismissed in every case.
        dialog.dismiss();
    }
}
