package app.ui.knowledge;

import app.upload.QiniuUploader;
import com.synoria.venus.user.mvp.model.entity.BookAddEntity;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.knowledge.BookAddActivity;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;

/**
 * Runs after the cover upload. It checks the form and builds a BookAddEntity from the fields and
 * the returned url.
 */
public class BookAddUploadCallback implements QiniuUploader.UploadCallback{

    public final BookAddActivity activity;

    public BookAddUploadCallback(BookAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        String bookName = activity.etBookName.getText().toString();
        String author = activity.etAuthor.getText().toString();
        String pageCount = activity.etPageCount.getText().toString();
        String publishing = activity.etPublishing.getText().toString();

        // Checks stop at the first failing field, in the order title, author, page count, with one
        // toast each.
        if (ArtUtils.isEmpty(bookName)){
            activity.showToast("请填写书名");
        }else if (ArtUtils.isEmpty(author)){
            activity.showToast("请填写作者");
        }else if (ArtUtils.isEmpty(pageCount)){
            activity.showToast("请填写总页数");
        }else {
            BookAddEntity addEntity = new BookAddEntity();
            addEntity.setAuthor(author);
            // The id is carried over only when bookEntity fails ArtUtils.isEmpty. The pic set here is
            // replaced by the uploaded url below.
            if (!ArtUtils.isEmpty(activity.bookEntity)){
                addEntity.setBookId(activity.bookEntity.getId());
                addEntity.setPic(activity.bookEntity.getPic());
            }
            addEntity.setPages(pageCount);
            addEntity.setPic(url);
            // Publisher is optional and becomes an empty string when ArtUtils.isEmpty holds for it.
            addEntity.setPublisher(ArtUtils.isEmpty(publishing) ? "" : publishing);
            addEntity.setTitle(bookName);
            addEntity.setUid(UserManager.get().getUser().getUid());
            // handleMessage closes the screen once the book is stored.
            activity.presenter.addBook(Message.obtain(activity, new Object()), addEntity);
        }
        // Runs whether or not the field checks passed.
        activity.dismissDialog();
    }

    @Override
    public void onFailure(String message) {
        activity.showToast(message);
        activity.dismissDialog();
    }
}
