/*
 * Scans book barcodes with the camera, looks each code up through the presenter, and collects the
 * books found in a horizontal list. It also keeps a running count and offers a button that adds
 * them all to the user's shelf. Each decode reaches handleResult, which requests the book tagged
 * LOAD_BOOK and reopens the preview two seconds later. The reply arrives in handleMessage, which
 * records the book and switches the layouts. The shelf request's reply takes handleMessage's other
 * branch and opens the result screen. The camera runs between onResume and onPause, and the flash
 * state is re-applied on each resume.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.model.entity.post.BatchAddBookshelfDto;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.mvp.ui.knowledge.BookAddActivity;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;

import common.utils.AppUtils;
import com.google.zxing.Result;
import app.ui.base.BaseActivity;
import app.invention.adapter.RecognitionAdapter;
import app.invention.listener.ScanItemClickListener;
import module.data.json.JsonUtils;
import me.jessyan.art.integration.EventBusManager;

import me.jessyan.art.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import me.jessyan.art.mvp.Message;

public class ScanActivity extends BaseActivity<ApiPresenter> implements ZXingScannerView.ResultHandler {

    @BindView(R.id.btn_back)
    public QMUIAlphaTextView btnBack;
    @BindView(R.id.tv_result)
    public TextView          tvResult;
    @BindView(R.id.content_frame)
    public FrameLayout       contentFrame;
    @BindView(R.id.layout_hint)
    public FrameLayout       layoutHint;
    @BindView(R.id.layout_result)
    public LinearLayout      layoutResult;
    @BindView(R.id.rv_result)
    public RecyclerView      rvResult;
    @BindView(R.id.btn_flash)
    public QMUIAlphaImageButton btnFlash;
    /**
     * Wanted flash state. It is kept here because the camera restarts on every resume, and
     * onResume re-applies it.
     */
    public boolean flashOn;

    /**
     * Tag on book lookup requests, so handleMessage can tell their replies from the shelf reply.
     */
    private static final int      LOAD_BOOK     = 123;
    /**
     * Each reply that carries a book raises one count by its status: 1 counts as identified,
     * anything else as unidentified. Repeat scans of the same book are counted again.
     */
    public               int      identifiedCount   = 0;
    public               int      unidentifiedCount = 0;
    /**
     * Distinct ids of scanned books in first-scan order. This is the list sent when adding to the
     * shelf.
     */
    public               List<String> bookIds = new ArrayList<>();
    /**
     * Every book reply, duplicates included, backing the result list's adapter.
     */
    public               List<BookEntity> scannedBooks = new ArrayList<>();

    public ZXingScannerView scanner;
    public RecognitionAdapter adapter;

    @OnClick({R.id.btn_back, R.id.btn_flash, R.id.tv_manually, R.id.tv_add_to_shelf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_flash:
                toggleFlash();
                break;
            case R.id.tv_manually:
                // Adding by hand needs a login too: the upload's answer is filed under the user.
                if (!UserManager.get().isLogin()) {
                    AppUtils.startActivity(LoginActivity.class);
                    return;
                }
                AppUtils.startActivity(new Intent(this, BookAddActivity.class));
                break;
            case R.id.tv_add_to_shelf:
                // Adding to the shelf also needs a login. Without one, the login screen opens and
                // nothing is sent.
                if (!UserManager.get().isLogin()) {
                    AppUtils.startActivity(LoginActivity.class);
                    return;
                }

                // All distinct scanned ids go out in one batch request, whose reply comes back
                // without the LOAD_BOOK tag.
                BatchAddBookshelfDto dto = new BatchAddBookshelfDto();
                dto.setAddBookshelfDto(bookIds);
                presenter.addBooksToBookshelf(Message.obtain(this, new Object()), dto);
                break;
        }
    }

    @Override
    public void handleResult(Result result) {
        // After delivering a result the scanner view leaves its preview paused, so this resume two
        // seconds later is what allows the next scan. The lookup below starts at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scanner.resumeCameraPreview(ScanActivity.this);
            }
        }, 2000);

        presenter.loadBookByIsbn(Message.obtain(this, LOAD_BOOK, new Object()), result.getText());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        EventBusManager.getInstance().register(this);
        // Requests camera permission. Only a denial with never-ask-again closes the screen; the
        // other outcomes leave it open.
        AppUtils.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // no op
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                finish();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // no op
            }
        }, new RxPermissions(this), AppUtils.obtainAppComponent(this)
                .rxErrorHandler(), new String[]{Manifest.permission.CAMERA});

        // The scanner view is created and added whether or not the permission has been granted
        // yet.
        scanner = new ZXingScannerView(this);
        scanner.setLaserEnabled(false);
        scanner.setLaserColor(ContextCompat.getColor(this, R.color.basicItemSelectedColor));
        contentFrame.addView(scanner);

        adapter = new RecognitionAdapter(this, scannedBooks);
        adapter.itemClickListener = new ScanItemClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Scanned books scroll sideways in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        AppUtils.configRecyclerView(rvResult, manager);
        rvResult.setAdapter(adapter);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case LOAD_BOOK:
                // A reply with no book skips the recording below but still re-checks the layouts.
                BookEntity bookEntity = (BookEntity) message.obj;
                if (!AppUtils.isNull(bookEntity)) {

                    // Ids are deduplicated but books and counts are not. Scanning one identified
                    // book twice leaves one id, two list entries and an identified count of 2.
                    if (!bookIds.contains(bookEntity.getId())) {
                        bookIds.add(bookEntity.getId());
                    }

                    if (bookEntity.getStatus() == 1) {
                        identifiedCount++;
                    } else {
                        unidentifiedCount++;
                    }
                    scannedBooks.add((BookEntity) message.obj);
                    adapter.notifyDataSetChanged();
                    tvResult.setText(String.format("已扫描%s本，未识别%s本", identifiedCount, unidentifiedCount));
                }

                // An empty list shows the hint panel and hides the results. Once any book is
                // listed, the reverse holds.
                if (AppUtils.isEmpty(scannedBooks)) {
                    if (layoutHint.getVisibility() == View.GONE) {
                        layoutHint.setVisibility(View.VISIBLE);
                    }

                    if (layoutResult.getVisibility() == View.VISIBLE) {
                        layoutResult.setVisibility(View.GONE);
                    }
                } else {
                    if (layoutHint.getVisibility() == View.VISIBLE) {
                        layoutHint.setVisibility(View.GONE);
                    }

                    if (layoutResult.getVisibility() == View.GONE) {
                        layoutResult.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                // Any reply without the LOAD_BOOK tag, such as the shelf request's, is serialized
                // to JSON and passed to ScanResultActivity, and this screen closes.
                Intent intent = new Intent(this, ScanResultActivity.class);
                intent.putExtra("result", JsonUtils.toJson(message.obj));
                AppUtils.startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(this));
    }

    /**
     * Opens the book detail screen, passing the given id under the "bookId" extra.
     */
    public final void openBookDetail(String bookId) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        AppUtils.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released whenever the screen leaves the foreground and reopened in
        // onResume.
        scanner.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result handler, camera and flash are set up again on every resume because onPause
        // stopped the camera.
        scanner.setResultHandler(this);
        scanner.startCamera();
        scanner.setFlash(flashOn);
    }

    /**
     * Flips the stored flash state, swaps the button icon to match, and applies the new state to
     * the running camera.
     */
    public void toggleFlash() {
        flashOn = !flashOn;
        btnFlash.setImageResource(flashOn ? R.mipmap.ic_flash_open : R.mipmap.ic_flash_close);
        scanner.setFlash(flashOn);
    }
}
