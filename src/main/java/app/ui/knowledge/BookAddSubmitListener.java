/*
 * Starts adding a book. A cover image path is required; when one is present, loading is shown and
 * the image is uploaded, and BookAddUploadCallback takes over once the upload finishes.
 */
package app.ui.knowledge;

import android.view.View;

import app.upload.QiniuUploader;
import com.synoria.venus.user.mvp.ui.knowledge.BookAddActivity;
import me.jessyan.art.utils.ArtUtils;

public class BookAddSubmitListener implements View.OnClickListener{

    public final BookAddActivity activity;

    public BookAddSubmitListener(BookAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //图片必填
        if (ArtUtils.isEmpty(activity.extraString)){
            activity.showToast("请上传书封面");
            return;
        }

        String bookName = activity.etBookName.getText().toString();
        String author = activity.etAuthor.getText().toString();
        String pageCount = activity.etPageCount.getText().toString();

        String picPath = activity.extraString;
        // Loading is shown just before the upload starts. Either callback dismisses it.
        activity.showLoading();
        QiniuUploader.getInstance().uploadImage(activity.presenter, picPath, new BookAddUploadCallback(activity));
    }

}
