/*
 * Checks the sharing paths: text copied from a book's share popup, and book, pack and invitation
 * posters shared as a picture or saved as a file. It also checks the official account's QR code on
 * the Mine tab. Tests that need a QR code first call loadConfig, which runs the splash screen
 * until it starts the next screen. Saves are counted as the number of files in Constants.SAVE_PATH
 * before and after each action, so earlier contents of that folder do not matter. Shares are read
 * from Platform.lastShareParams, which is reset where an earlier share could otherwise satisfy the
 * next check.
 */
package com.synoria.venus.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import cn.sharesdk.framework.Platform;

import com.synoria.venus.user.app.Constants;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.model.entity.PackDetailEntity;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;
import com.synoria.venus.user.mvp.ui.invention.BookPosterActivity;
import com.synoria.venus.user.mvp.ui.invention.PackDetailActivity;
import com.synoria.venus.user.mvp.ui.invention.PackPosterActivity;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;
import com.synoria.venus.user.mvp.ui.launch.SplashActivity;
import com.synoria.venus.user.mvp.ui.mine.InvitationActivity;
import com.synoria.venus.user.mvp.ui.mine.MineFragment;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** Book and pack posters, the invitation and the official account's QR code. */
public class PosterShareTest extends AppTestBase {

    /** Loads the config (download and account QR codes) as the app's start does. */
    private static void loadConfig() {
        start(SplashActivity.class);
        // The splash screen starting another screen is taken as the point at which the config has
        // been loaded.
        waitFor(() -> nextStarted() != null);
    }

    private static int saved() {
        // listFiles returns null when the folder does not exist, which counts as 0. A first save
        // into a folder that was absent therefore reads as 1.
        File[] files = new File(Constants.SAVE_PATH).listFiles();
        return files == null ? 0 : files.length;
    }

    private static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // This reads the first item of the primary clip. If nothing was ever copied,
        // getPrimaryClip returns null and the test fails with an exception rather than an
        // assertion.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taps the item of the latest bottom sheet whose tag is the given one. */
    private static void sheetItem(int tag) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet must be showing before the tap and closed after it, so each item both performs
        // its action and dismisses the sheet.
        assertTrue(sheet.isShowing());
        click(sheet.getWindow().getDecorView().findViewWithTag(tag));
        assertFalse(sheet.isShowing());
    }

    /** The shared picture is the whole poster, the part scrolled out of sight included. */
    private static void assertSharedWholePoster(ScrollView poster) {
        Platform.ShareParams shared = Platform.lastShareParams;
        assertEquals(Platform.SHARE_IMAGE, shared.shareType);
        // The width must match the ScrollView, and the height must match its child rather than the
        // ScrollView itself. For example, a 2000-pixel child inside an 800-pixel ScrollView
        // requires a 2000-pixel bitmap, so capturing only the visible area would fail.
        assertEquals(poster.getWidth(), shared.imageData.getWidth());
        assertEquals(poster.getChildAt(0).getHeight(), shared.imageData.getHeight());
    }

    private static BookDetailActivity openBook(String id) {
        BookDetailActivity detail = start(BookDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookId", id));
        // The book must arrive from the server before the share popup is used, because the copy
        // actions read its fields.
        waitFor(() -> detail.book != null);
        return detail;
    }

    @Test
    public void sharePopupOpensThePosterOrCopiesTheText() {
        login("wx-share-book", "Amy");
        BookDetailActivity detail = openBook("b1");
        // The content view is taken once and reused, because the same popupWindow is shown again
        // on each tap of btn_share.
        View popup = detail.popupWindow.getContentView();
        click(detail.topbar.findViewById(R.id.btn_share));
        assertTrue(detail.popupWindow.isShowing());
        click(popup.findViewById(R.id.btn_share_text));
        assertFalse(detail.popupWindow.isShowing());
        // Copying the text puts the title in book-title marks, then a space, then the author.
        assertEquals("《人类简史》 尤瓦尔·赫拉利", clip());
        click(detail.topbar.findViewById(R.id.btn_share));
        click(popup.findViewById(R.id.btn_share_recommend));
        // The recommend item copies the book's summary as the server sent it and confirms this
        // with a toast.
        assertEquals(detail.book.getSummary(), clip());
        assertEquals("已复制，可粘贴分享", ShadowToast.getTextOfLatestToast());

        click(detail.topbar.findViewById(R.id.btn_share));
        click(popup.findViewById(R.id.btn_share_pic));
        Intent poster = nextStarted();
        assertEquals(BookPosterActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("人类简史", ((BookEntity) poster.getSerializableExtra("book")).getTitle());
        // The top bar's btn_back is asserted to start BookPosterActivity as well, the same as the
        // picture item.
        click(detail.topbar.findViewById(R.id.btn_back));
        assertEquals(BookPosterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bookPosterShowsTheBookAndUserAndIsSharedOrSaved() {
        login("wx-book-poster", "Amy");
        loadConfig();
        // The book is built locally and passed as a Serializable extra, so the poster's text does
        // not depend on server data.
        BookEntity book = new BookEntity();
        book.setTitle("活着");
        book.setAuthor("余华");
        book.setSummary("讲述一个人一生的故事。");
        BookPosterActivity poster = start(BookPosterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookPosterActivity.class).putExtra("book", book));
        // The heading is the logged-in user's nickname followed by a space and the recommend word.
        assertEquals("Amy 推荐", poster.tvRecommendTitle.getText().toString());
        assertEquals("活着", poster.tvBookName.getText().toString());
        assertEquals("余华", poster.tvAuthor.getText().toString());
        // The summary is shown with one ideographic space before and after it.
        assertEquals("　　讲述一个人一生的故事。　　", poster.tvSummary.getText().toString());
        // The QR code image is set after the config has loaded, so the test waits for the
        // drawable.
        waitFor(() -> poster.ivQrCode.getDrawable() != null);

        int before = saved();
        click(poster.topbar.findViewById(R.id.btn_share));
        // On this sheet, tag 0 saves the poster and tag 1 shares it. A save adds one file and
        // hands its path to the media scanner.
        sheetItem(0);
        assertEquals(before + 1, saved());
        String scanned = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        // The scanned path must lie inside SAVE_PATH and point to a file that is not empty.
        assertTrue(scanned.startsWith(Constants.SAVE_PATH) && new File(scanned).length() > 0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        click(poster.topbar.findViewById(R.id.btn_share));
        sheetItem(1);
        assertSharedWholePoster(poster.scrollView);

        // The reset ensures that the next check sees the moments button's share and not the one
        // made through the sheet.
        Platform.lastShareParams = null;
        click(poster.viewShare.momentsButton);
        assertSharedWholePoster(poster.scrollView);
        click(poster.viewShare.saveButton);
        // The save button at the bottom adds a second file, so the count is now before plus 2.
        assertEquals(before + 2, saved());
        click(poster.viewShare.cancelButton);
        assertTrue(poster.isFinishing());
    }

    @Test
    public void packPosterShowsThePackAndItsBooks() {
        login("wx-pack-poster", "Bo");
        loadConfig();
        PackDetailActivity detail = start(PackDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PackDetailActivity.class).putExtra("packId", "p2"));
        waitFor(() -> detail.packDetail != null);
        // The pack is loaded before btnShare is tapped, and the started intent carries the
        // PackDetailEntity under "pack".
        click(detail.btnShare);
        Intent intent = nextStarted();
        assertEquals("当代中文经典", ((PackDetailEntity) intent.getSerializableExtra("pack")).getTitle());
        PackPosterActivity poster = start(PackPosterActivity.class, intent);
        assertEquals("Bo 推荐", poster.nicknameText.getText().toString());
        assertEquals("当代中文经典", poster.titleText.getText().toString());
        // The pack's intro gets the same ideographic-space padding as a book summary.
        assertEquals("　　现实主义与科幻，各读一本。　　", poster.introText.getText().toString());
        assertEquals(2, poster.bookRecycler.getChildCount());
        waitFor(() -> poster.qrImage.getDrawable() != null);
        // Both book rows are laid out inside the poster. Tapping the second row opens that book's
        // detail with id b3.
        click(poster.bookRecycler.getChildAt(1));
        assertEquals("b3", nextStarted().getStringExtra("bookId"));

        int before = saved();
        click(poster.topbar.findViewById(R.id.btn_right));
        // On the pack poster the sheet is opened from btn_right, and tag 2 shares the whole
        // poster.
        sheetItem(2);
        assertSharedWholePoster(poster.scrollView);
        click(poster.viewShare.saveButton);
        assertEquals(before + 1, saved());
    }

    @Test
    public void invitationPosterCarriesTheDownloadCode() {
        login("wx-invite", "Cy");
        loadConfig();
        InvitationActivity invitation = start(InvitationActivity.class);
        assertEquals("Cy邀请您加入", invitation.invitationTextView.getText().toString());
        waitFor(() -> invitation.qrCodeView.getDrawable() != null);
        // The invitation's share view hides its cancel container.
        assertEquals(View.GONE, invitation.viewShare.cancelBtnContainer.getVisibility());
        click(invitation.viewShare.wechatButton);
        // The invitation poster is shared from its ScrollView in the same way as the book and pack
        // posters.
        assertSharedWholePoster(invitation.scrollView);
        int before = saved();
        click(invitation.viewShare.saveButton);
        assertEquals(before + 1, saved());
    }

    @Test
    public void officialAccountCodeIsSavedAndItsIdCopied() {
        login("wx-mine-qr", "Di");
        loadConfig();
        MineFragment mine = start(MainActivity.class).mineFragment;
        // The fragment must hold the config first, because the save and copy buttons use its QR
        // code and account id.
        waitFor(() -> mine.config != null);
        int before = saved();
        click(mine.btnMineSave);
        assertEquals(before + 1, saved());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        click(mine.btnMineCopy);
        assertEquals("xide_reading", clip());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Tapping the small QR code opens a dialog with a larger image that is loaded
        // asynchronously.
        click(mine.ivMineQrccode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View qr = dialog.findViewById(R.id.image_mine_qr);
        waitFor(() -> ((android.widget.ImageView) qr).getDrawable() != null);
        // A long press saves the image a second time, shows its own success toast and closes the
        // dialog.
        qr.performLongClick();
        assertEquals(before + 2, saved());
        assertEquals("保存本地成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        click(mine.btnMineRecommend);
        assertEquals(InvitationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aGuestIsAskedToSignInBeforeAPoster() {
        // No login happens in this test, so the user is a guest.
        BookDetailActivity detail = openBook("b2");
        click(detail.topbar.findViewById(R.id.btn_back));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(detail.popupWindow.getContentView().findViewById(R.id.btn_share_pic));
        // Both paths lead to LoginActivity instead of a poster, even though the book itself
        // loaded, as the final assertion shows.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotNull(detail.book);
    }
}
