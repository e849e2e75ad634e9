/*
 * Backs a form screen for adding a book: the binding class fills the view fields, and the top-bar
 * done button hands this activity to BookAddSubmitListener. The add-picture button opens an album
 * picker, and the callback stores the picked path in extraString and shows it on the button. Any
 * message the presenter delivers closes the screen, and showLoading shows a tip dialog while work
 * is in progress. bookEntity is re-read from the launching intent on every resume.
 */
package com.synoria.venus.user.mvp.ui.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;

import app.ui.base.BaseActivity;
import app.ui.knowledge.BookAddSubmitListener;

import common.utils.AppUtils;

import java.util.ArrayList;

import me.jessyan.art.mvp.Message;

public class BookAddActivity extends BaseActivity<ApiPresenter> {

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;

    @BindView(R.id.btn_add_pic)
    public QMUIAlphaImageButton btnAddPic;
    @BindView(R.id.btn_delete_pic)
    public QMUIAlphaImageButton btnDeletePic;

    @BindView(R.id.et_book_name)
    public EditText etBookName;
    @BindView(R.id.et_author)
    public EditText etAuthor;
    @BindView(R.id.et_page_count)
    public EditText etPageCount;
    @BindView(R.id.et_publishing)
    public EditText etPublishing;

    /**
     * Book received under the "book" intent extra; reassigned on every resume and null when that
     * extra is absent.
     */
    public BookEntity bookEntity;
    /**
     * Local path of the picked picture; only the album callback writes it.
     */
    public String extraString = "";


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_book_add;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    /** The shared top-bar style clears the right-hand views on each resume, so the done button is added after it. */
    @Override
    public void onResume() {
        super.onResume();
        // addRightView runs on every resume, so clearing first stops the bar from gaining one more
        // copy of the button each time the screen comes back.
        topbar.removeAllRightViews();
        // Inflated with no parent, so the params below supply the size: wrap-content width and the
        // full height of the bar.
        View headerView = LayoutInflater.from(this).inflate(R.layout.topbar_btn, null);
        Button btnSetting = (Button) headerView.findViewById(R.id.btn_left);
        Button btnDone = (Button) headerView.findViewById(R.id.btn_right);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        topbar.addRightView(headerView, R.id.topbar_right_view, params);

        btnDone.setText("完成");
        // Submitting is delegated to BookAddSubmitListener, which is handed this activity
        // instance.
        btnDone.setOnClickListener(new BookAddSubmitListener(this));

        bookEntity = (BookEntity) getIntent().getSerializableExtra("book");//从上级页面传来的参数
    }

    @Override
    @Nullable
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both picture buttons are routed here by the binding class, and the view id picks the action.
     */
    @OnClick({R.id.btn_add_pic, R.id.btn_delete_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_pic:
                onAddPicClick();
                break;
            case R.id.btn_delete_pic:
                break;
            default:
                break;
        }
    }

    public final void onAddPicClick() {
        // Opens the album picker; the selection arrives later, asynchronously, in the callback
        // below.
        AlbumBuilder.with(this, AlbumBuilder.StartupType.ALBUM).start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean selectedOriginal) {
                // The picked file is the cover that submit uploads.
                extraString = paths.get(0);
                // Only the first entry of paths is used, and it is loaded into the add button
                // itself as a preview.
                loadImage(BookAddActivity.this, btnAddPic, extraString);
            }
        });
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // The message contents are not inspected: any delivered message closes the screen.
        finish();
    }

    @Override
    public void showLoading() {
        // Shown while the presenter reports work in progress; the tip text reads "saving".
        showTipDialog("保存中");
    }
}
