/*
 * Shows a book's reading progress, lets the user set the page reached, and submits that page
 * through the presenter. The page field, the seek bar and the percent label mirror one another.
 * showProgress writes all three from a page number, and the page field's text watcher turns each
 * edit back into readingPages, the value the confirm button sends. Seek bar drags and negative
 * entries go through syncProgress to showProgress, whose setText fires the watcher again. A
 * rounded 100% switches to a locked completion state with its own thumb and bar colors. Any reply
 * to the submission posts a refresh event and closes the screen after a delay.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.model.event.UpdateData;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;

import common.utils.AppUtils;
import app.ui.base.BaseActivity;

import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.utils.DeviceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.jessyan.art.mvp.Message;

public class ReadMarkActivity extends BaseActivity<ApiPresenter> {

    @BindView(R.id.topbar)
    public QMUITopBarLayout  topbar;
    @BindView(R.id.tv_time)
    public TextView          tvTime;
    @BindView(R.id.et_page)
    public EditText          etPage;
    @BindView(R.id.seek_bar)
    public SeekBar           seekBar;
    @BindView(R.id.tv_percent)
    public TextView          tvPercent;
    @BindView(R.id.btn_cancel)
    public QMUIAlphaTextView btnCancel;
    @BindView(R.id.btn_sure)
    public QMUIAlphaTextView btnSure;
    @BindView(R.id.tv_unit)
    public TextView          tvUnit;

    /**
     * Book passed in under the "book" intent extra. Its id is sent with the submitted page count,
     * and it is null when the extra is absent.
     */
    public BookEntity book;
    /**
     * Page count parsed from the book's page string. It is the seek bar's max and the denominator
     * of every percent computed here, and it stays 0 when no book was passed.
     */
    public int        totalPages   = 0;
    /**
     * Page reached, as last set by the initial load or the text watcher. The confirm button
     * submits this value.
     */
    public int        readingPages = 0;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        book = (BookEntity) getIntent().getSerializableExtra("book");
        if (!AppUtils.isNull(book)) {
            totalPages = Integer.parseInt(book.getPages());
            readingPages = book.getReadingPages();

            // Today's date is formatted with zero-padded fields, then split on dashes into year,
            // month and day for the label's localized template.
            SimpleDateFormat sdf   = new SimpleDateFormat("yyyy-MM-dd");
            String           dates = sdf.format(new Date(new Date().getTime()));
            String[]         date  = dates.split("-");
            tvTime.setText(String.format("%s年%s月%s日", date[0], date[1], date[2]));

            // The initial bar look follows the book's stored percent. The field's state is chosen
            // separately by showProgress, from the percent it recomputes from pages.
            if (book.getReadingPercent() == 100) {
                seekBar.setThumb(getResources().getDrawable(R.mipmap.seek_bar_complete_thumb));
                seekBar.setProgressDrawable(createCompleteProgressDrawable());
            } else {
                seekBar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb));
                seekBar.setProgressDrawable(createNormalProgressDrawable());
            }
            // Runs before the text watcher is attached, so filling the page field here does not
            // re-enter the watcher, and readingPages keeps the book's value.
            showProgress(readingPages);
        }

        // Turns each edit of the page field into readingPages and keeps the label and bar in step.
        // It also fires for the programmatic setText calls in showProgress and in this watcher
        // itself.
        etPage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String page = s.toString();
                // A cleared field counts as page 0 and leaves the label and bar as they were.
                if (AppUtils.isEmpty(page)) {
                    readingPages = 0;
                } else {
                    // The completion text is written by this screen itself. It is treated as the
                    // last page rather than parsed as a number.
                    if (page.equals("阅读完毕")) {
                        readingPages = totalPages;
                        return;
                    }

                    // 页码超过最大值
                    if (Integer.parseInt(page) > totalPages) {
                        // Entering more pages than the book has clamps to the last page and locks
                        // the field in the completion state.
                        showToast("页码超过最大" + totalPages + "页了");
                        readingPages = totalPages;
                        // This setText re-enters the watcher, which returns through the
                        // completion-text branch with readingPages already equal to totalPages.
                        etPage.setText("阅读完毕");
                        etPage.setTextSize(45);
                        etPage.setEnabled(false);
                        tvUnit.setVisibility(View.GONE);
                        tvPercent.setText("100%");
                        // The label holds 100% but is hidden, matching what showProgress does for
                        // the complete state.
                        tvPercent.setVisibility(View.INVISIBLE);

                        seekBar.setProgress(readingPages);
                        seekBar.setThumb(getResources().getDrawable(R.mipmap.seek_bar_complete_thumb));
                        seekBar.setProgressDrawable(createCompleteProgressDrawable());
                        return;
                    }

                    // 页码为负数
                    if (Integer.parseInt(page) < 0 || Integer.parseInt(page) > totalPages) {
                        // A negative entry resets to page 0. syncProgress rewrites the field as
                        // "0", and the watcher's re-entry then shows a 0% label.
                        showToast("页码不能为负数");
                        readingPages = 0;

                        syncProgress(ReadMarkActivity.this, readingPages);
                        return;
                    }

                    // From here on, 0 <= readingPages <= totalPages.
                    readingPages = Integer.parseInt(page);

                    // Percent rounds half up to a whole number. Page 1 of 3 gives 33.3, so 33%;
                    // page 2 of 3 gives 66.7, so 67%.
                    int percent = new BigDecimal(100 * readingPages)
                            .divide(new BigDecimal(totalPages), 0, RoundingMode.HALF_UP)
                            .intValue();
                    tvPercent.setText(percent + "%");
                    tvUnit.setVisibility(View.VISIBLE);

                    // The bar's max is totalPages, so its progress is counted in pages, not
                    // percent.
                    seekBar.setProgress(readingPages);
                }
            }
        });

        seekBar.setMax(totalPages);
        // showProgress above set the progress while the max was still the default of 100, which
        // clamps any page beyond 100. Setting the max first and re-applying readingPages restores
        // the true position.
        seekBar.setProgress(readingPages);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starting a drag always returns to the normal thumb and colors, even from the
                // completion state.
                seekBar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb));
                seekBar.setProgressDrawable(createNormalProgressDrawable());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar applies its page through showProgress, whose setText makes the
                // watcher update readingPages. Moves during the drag change nothing else.
                syncProgress(ReadMarkActivity.this, seekBar.getProgress());
            }
        });
    }

    /**
     * Writes a page number into the field, the percent label and the seek bar, using the same
     * half-up rounding as the watcher. With 300 pages, page 299 gives 99.67 and rounds to 100,
     * which already shows the completion state, while page 298 gives 99.33 and stays at 99%.
     * totalPages must be above 0 because the division has no zero guard.
     */
    public final void showProgress(int progress) {
        int percent = new BigDecimal(100 * progress)
                .divide(new BigDecimal(totalPages), 0, RoundingMode.HALF_UP)
                .intValue();
        // Complete state: the field is disabled and shows the completion text at a smaller size.
        // The unit and percent label are hidden, and the completion thumb and colors are set.
        if (percent == 100) {
            tvUnit.setVisibility(View.GONE);
            etPage.setText("阅读完毕");
            etPage.setTextSize(45);
            etPage.setEnabled(false);
            tvPercent.setVisibility(View.INVISIBLE);

            seekBar.setThumb(getResources().getDrawable(R.mipmap.seek_bar_complete_thumb));
            seekBar.setProgressDrawable(createCompleteProgressDrawable());
        } else {
            tvUnit.setVisibility(View.VISIBLE);
            // Any other percent restores the larger, editable numeric field and puts the cursor
            // after the last digit.
            etPage.setTextSize(90);
            String pages = String.valueOf(progress);
            etPage.setEnabled(true);
            // Once the watcher is attached, this setText also updates readingPages through it.
            etPage.setText(pages);
            etPage.setSelection(pages.length());
            tvPercent.setVisibility(View.VISIBLE);
        }
        tvPercent.setText(percent + "%");
        this.seekBar.setProgress(progress);
    }

    /**
     * Builds the normal track as three 4dp layers: a plain background, plus secondary and primary
     * progress layers in the primary color. Each progress layer is wrapped in a left-anchored
     * horizontal ClipDrawable, so the bar reveals it in proportion to progress over max.
     */
    public Drawable createNormalProgressDrawable() {
        Drawable     bgDrawable          = new GradientDrawable();
        ((GradientDrawable) bgDrawable)
                .setShape(GradientDrawable.RECTANGLE);
        ((GradientDrawable) bgDrawable)
                .setColor(ContextCompat.getColor(this, R.color.bar_progress_color));
        ((GradientDrawable) bgDrawable)
                .setSize(1, (int) DeviceUtils.dpToPixel(this, 4));
        ((GradientDrawable) bgDrawable)
                .setCornerRadius(0);

        Drawable    bgPrgsDrawable      = new GradientDrawable();
        ((GradientDrawable) bgPrgsDrawable)
                .setShape(GradientDrawable.RECTANGLE);
        ((GradientDrawable) bgPrgsDrawable)
                .setColor(ContextCompat.getColor(this, R.color.banner_primary));
        ((GradientDrawable) bgPrgsDrawable)
                .setSize(1, (int) DeviceUtils.dpToPixel(this, 4));
        ((GradientDrawable) bgPrgsDrawable)
                .setCornerRadius(0);
        // The clip level set by the bar decides how much of this layer shows from the left edge.
        bgPrgsDrawable = new ClipDrawable(bgPrgsDrawable, Gravity.LEFT
                , ClipDrawable.HORIZONTAL);

        Drawable    prgsDrawable        = new GradientDrawable();
        ((GradientDrawable) prgsDrawable)
                .setShape(GradientDrawable.RECTANGLE);
        ((GradientDrawable) prgsDrawable)
                .setColor(ContextCompat.getColor(this, R.color.banner_primary));
        ((GradientDrawable) prgsDrawable)
                .setSize(1, (int) DeviceUtils.dpToPixel(this, 4));
        ((GradientDrawable) prgsDrawable)
                .setCornerRadius(0f);
        prgsDrawable = new ClipDrawable(prgsDrawable, Gravity.LEFT
                , ClipDrawable.HORIZONTAL);

        // The layer ids tell the bar which layer to drive as background, which as secondary
        // progress and which as progress.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {bgDrawable, bgPrgsDrawable, prgsDrawable});
        (layerDrawable).setId(0, android.R.id.background);
        (layerDrawable).setId(1, android.R.id.secondaryProgress);
        (layerDrawable).setId(2, android.R.id.progress);
        // Per-layer height and gravity exist only from API 23, where they center the 4dp strip
        // vertically. On older versions each layer is drawn to the bar's full bounds.
        if (Build.VERSION.SDK_INT >= 23) {
            ((LayerDrawable) layerDrawable).setLayerHeight(0, (int) DeviceUtils.dpToPixel(this, 4));
            ((LayerDrawable) layerDrawable).setLayerHeight(1, (int) DeviceUtils.dpToPixel(this, 4));
            ((LayerDrawable) layerDrawable).setLayerHeight(2, (int) DeviceUtils.dpToPixel(this, 4));
            ((LayerDrawable) layerDrawable).setLayerGravity(0, Gravity.CENTER_VERTICAL);
            ((LayerDrawable) layerDrawable).setLayerGravity(1, Gravity.CENTER_VERTICAL);
            ((LayerDrawable) layerDrawable).setLayerGravity(2, Gravity.CENTER_VERTICAL);
        }
        return layerDrawable;
    }

    /**
     * Same three-layer build as createNormalProgressDrawable, but with both progress layers in the
     * completion color. It is used wherever the 100% look is shown.
     */
    public Drawable createCompleteProgressDrawable() {
        Drawable     bgDrawable          = new GradientDrawable();
        ((GradientDrawable) bgDrawable)
                .setShape(GradientDrawable.RECTANGLE);
        ((GradientDrawable) bgDrawable)
                .setColor(ContextCompat.getColor(this, R.color.bar_progress_color));
        ((GradientDrawable) bgDrawable)
                .setSize(1, (int) DeviceUtils.dpToPixel(this, 4));
        ((GradientDrawable) bgDrawable)
                .setCornerRadius(0);

        Drawable    bgPrgsDrawable      = new GradientDrawable();
        ((GradientDrawable) bgPrgsDrawable)
                .setShape(GradientDrawable.RECTANGLE);
        ((GradientDrawable) bgPrgsDrawable)
                .setColor(ContextCompat.getColor(this, R.color.complete_progress_color));
        ((GradientDrawable) bgPrgsDrawable)
                .setSize(1, (int) DeviceUtils.dpToPixel(this, 4));
        ((GradientDrawable) bgPrgsDrawable)
                .setCornerRadius(0);
        bgPrgsDrawable = new ClipDrawable(bgPrgsDrawable, Gravity.LEFT
                , ClipDrawable.HORIZONTAL);

        Drawable    prgsDrawable        = new GradientDrawable();
        ((GradientDrawable) prgsDrawable)
                .setShape(GradientDrawable.RECTANGLE);
        ((GradientDrawable) prgsDrawable)
                .setColor(ContextCompat.getColor(this, R.color.complete_progress_color));
        ((GradientDrawable) prgsDrawable)
                .setSize(1, (int) DeviceUtils.dpToPixel(this, 4));
        ((GradientDrawable) prgsDrawable)
                .setCornerRadius(0f);
        prgsDrawable = new ClipDrawable(prgsDrawable, Gravity.LEFT
                , ClipDrawable.HORIZONTAL);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {bgDrawable, bgPrgsDrawable, prgsDrawable});
        (layerDrawable).setId(0, android.R.id.background);
        (layerDrawable).setId(1, android.R.id.secondaryProgress);
        (layerDrawable).setId(2, android.R.id.progress);
        if (Build.VERSION.SDK_INT >= 23) {
            ((LayerDrawable) layerDrawable).setLayerHeight(0, (int) DeviceUtils.dpToPixel(this, 4));
            ((LayerDrawable) layerDrawable).setLayerHeight(1, (int) DeviceUtils.dpToPixel(this, 4));
            ((LayerDrawable) layerDrawable).setLayerHeight(2, (int) DeviceUtils.dpToPixel(this, 4));
            ((LayerDrawable) layerDrawable).setLayerGravity(0, Gravity.CENTER_VERTICAL);
            ((LayerDrawable) layerDrawable).setLayerGravity(1, Gravity.CENTER_VERTICAL);
            ((LayerDrawable) layerDrawable).setLayerGravity(2, Gravity.CENTER_VERTICAL);
        }
        return layerDrawable;
    }

    /**
     * Static wrapper that calls showProgress on the given activity. The watcher and the seek bar
     * listener use it to redraw from a page number.
     */
    public static void syncProgress(ReadMarkActivity context, int progress) {
        context.showProgress(progress);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onClick(View view) {
        // Cancel closes without saving. Confirm submits readingPages as a string with the book's
        // id, with this screen as the reply target so the answer reaches handleMessage.
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_sure:
                presenter.setReadProgress(Message.obtain(this, new Object()), book.getId(), String.valueOf(readingPages));
                break;
        }
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Every reply lands here with no check of its content: an UpdateData event goes out on the
        // event bus, then the screen closes.
        EventBusManager.getInstance().post(new UpdateData());

        // The timer is used only for its onFinish, which closes the screen 2100 ms later. The
        // ticks every 1000 ms do nothing.
        new CountDownTimer(2100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_read_mark;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(this));
    }
}
