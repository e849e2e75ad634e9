/*
 * Exercises search with hints, barcode scanning and adding books to the shelf, and reads the test
 * server's store to see what was saved. A search goes through searchHint: typing into searchInput
 * produces hints, the matching hint row is tapped, and the test waits for isLoaded before reading
 * searchResults. Scanning grants the camera permission, starts ScanActivity and passes ZXing
 * Result objects straight to handleResult. After each code it waits for scannedBooks to grow, so
 * scan() must only be given codes that add an entry. The shelf is read from the "books" object in
 * the user's store entry, keyed by book id.
 */
package com.synoria.venus.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.model.entity.SearchEntity;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;
import com.synoria.venus.user.mvp.ui.invention.PackDetailActivity;
import com.synoria.venus.user.mvp.ui.invention.ScanActivity;
import com.synoria.venus.user.mvp.ui.invention.ScanResultActivity;
import com.synoria.venus.user.mvp.ui.invention.SearchActivity;
import com.synoria.venus.user.mvp.ui.knowledge.BookAddActivity;
import com.synoria.venus.user.mvp.ui.knowledge.KnowledgeFragment;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Search with hints, ISBN scan, batch add to the shelf, adding a book by hand. */
public class SearchScanTest extends AppTestBase {

    private static String title(RecyclerView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.tv_book_name)).getText().toString();
    }

    /**
     * This returns the start and end of the first ForegroundColorSpan, or null when nothing is
     * coloured. The cast assumes that the TextView holds spanned text.
     */
    private static int[] span(RecyclerView list, int i) {
        Spanned text = (Spanned) ((TextView) row(list, i).findViewById(R.id.tv_book_name)).getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        return spans.length == 0 ? null : new int[]{text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])};
    }

    private static void searchHint(SearchActivity search, String typed, String hint) {
        search.searchInput.setText(typed);
        waitFor(() -> search.hintList.contains(hint));
        // The row to tap is found from the hint's position in hintList, which matches its position
        // in recyclerviewHint.
        click(row(search.recyclerviewHint, search.hintList.indexOf(hint)));
        waitFor(() -> search.isLoaded);
    }

    private static SearchActivity searchVia(String typed, String hint) {
        SearchActivity search = start(SearchActivity.class);
        searchHint(search, typed, hint);
        return search;
    }

    /**
     * The ids are joined through List.toString, for example "[b4, b6]", so a whole result list can
     * be compared as one string.
     */
    private static String ids(SearchActivity search) {
        List<String> ids = new ArrayList<>();
        for (SearchEntity e : search.searchResults) ids.add(e.getId());
        return ids.toString();
    }

    /**
     * The Message's IView ignores every callback, so presenter methods can be called without a
     * screen to receive their results.
     */
    private static Message quiet() {
        return Message.obtain(new IView() {
            public void handleMessage(Message message) {
            }

            public void showMessage(String text) {
            }

            public void showLoading() {
            }

            public void hideLoading() {
            }
        }, null);
    }

    private static boolean toasted(String text) {
        // equals is called on the expected text, so a missing toast yields false rather than a
        // NullPointerException.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static JsonObject shelf(String uid) {
        return server.store().getAsJsonObject("users").getAsJsonObject(uid).getAsJsonObject("books");
    }

    private static ScanActivity scan(String... isbns) {
        // The permission is granted before the activity starts, so the scanner opens with camera
        // access already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = start(ScanActivity.class);
        for (String isbn : isbns) {
            // The size is captured fresh for each code, so the wait applies to that code alone.
            int before = scan.scannedBooks.size();
            scan.handleResult(new Result(isbn, null, null, BarcodeFormat.EAN_13));
            waitFor(() -> scan.scannedBooks.size() > before);
        }
        return scan;
    }

    @Test
    public void typingShowsHintsAndAHintSearchesWithTheKeywordHighlighted() {
        login("search-1", "读者");
        SearchActivity search = searchVia("简史", "人类简史");
        assertEquals(View.VISIBLE, search.layoutResult.getVisibility());
        assertEquals(View.GONE, search.recyclerviewHint.getVisibility());
        assertEquals(1, search.searchResults.size());
        assertEquals("人类简史", title(search.recyclerview, 0));
        // Searching through the hint "人类简史" colours the whole four-character title, so the span is
        // [0, 4].
        assertEquals(0, span(search.recyclerview, 0)[0]);
        assertEquals(4, span(search.recyclerview, 0)[1]);
        click(row(search.recyclerview, 0));
        Intent detail = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("b1", detail.getStringExtra("bookId"));
    }

    @Test
    public void hintsHighlightTheTypedWordAndOnlyTitleMatchesAreColoured() {
        login("search-2", "读者");
        SearchActivity search = searchVia("余华", "余华");
        // 余华 is the author of 活着: found, but its title has nothing to colour.
        assertEquals("活着", title(search.recyclerview, 0));
        // A null span confirms that no ForegroundColorSpan was added to the title.
        assertNull(span(search.recyclerview, 0));
        // Typing again switches back to hint mode: the result layout hides, and the typed word is
        // coloured from index 0 in the matching hint.
        search.searchInput.setText("历");
        waitFor(() -> search.hintList.contains("历史"));
        assertEquals(View.GONE, search.layoutResult.getVisibility());
        assertEquals(0, span(search.recyclerviewHint, search.hintList.indexOf("历史"))[0]);
    }

    @Test
    public void tabsSetTheSearchTypeAndPagingStopsWhenTheServerSaysNoMore() {
        String uid = login("search-3", "读者").getUid();
        // b4 is put on the user's shelf first, so that the shelf tab at the end has exactly one
        // match.
        presenter().addToBookshelf(quiet(), "b4");
        waitFor(() -> shelf(uid).has("b4"));
        SearchActivity search = searchVia("余华", "余华");
        // One page only: load more sends nothing.
        assertFalse(search.refreshLayout.autoLoadMore());
        // As after a load-more: a new search still starts at page 0 and replaces the list.
        search.pageIndex = 1;
        search.isLoadingMore = true;
        searchHint(search, "心理", "心理学");
        // Even with pageIndex at 1 and isLoadingMore set, the new search returns exactly these two
        // ids, with nothing appended.
        assertEquals("[b4, b6]", ids(search));

        // Tab 1 switches searchType to "pack" and runs the same keyword again, which yields only
        // p3; that row opens the pack detail.
        click(search.tabLayout.getChildAt(1));
        waitFor(() -> ids(search).equals("[p3]"));
        assertEquals("pack", search.searchType);
        assertFalse(search.refreshLayout.autoLoadMore());
        click(row(search.recyclerview, 0));
        Intent pack = nextStarted();
        assertEquals(PackDetailActivity.class.getName(), pack.getComponent().getClassName());
        assertEquals("p3", pack.getStringExtra("packId"));

        // Tab 2 searches only the user's shelf. b6 matched the keyword but is not on the shelf, so
        // only b4 remains.
        click(search.tabLayout.getChildAt(2));
        waitFor(() -> ids(search).equals("[b4]"));
        assertEquals("userbook", search.searchType);
    }

    @Test
    public void scannedIsbnsFillTheStripWithFoundAndNotFoundCounts() {
        // No login happens here. The first ISBN is found and the second is known but not
        // recognised, so the strip counts one of each.
        ScanActivity scan = scan("9787536692930", "9780000000002");
        assertEquals("已扫描1本，未识别1本", scan.tvResult.getText().toString());
        assertEquals(View.VISIBLE, scan.layoutResult.getVisibility());
        assertEquals(View.GONE, scan.layoutHint.getVisibility());
        assertEquals("已识别", ((TextView) row(scan.rvResult, 0).findViewById(R.id.result_tv)).getText().toString());
        assertEquals("未识别", ((TextView) row(scan.rvResult, 1).findViewById(R.id.result_tv)).getText().toString());
        // An ISBN the server does not know at all is only reported, not counted.
        scan.handleResult(new Result("0000000000000", null, null, BarcodeFormat.EAN_13));
        waitFor(() -> toasted("未找到ISBN为0000000000000的图书"));
        // The unknown code leaves scannedBooks at two entries.
        assertEquals(2, scan.scannedBooks.size());

        // The flash button toggles flashOn.
        click(scan.btnFlash);
        assertTrue(scan.flashOn);
        click(row(scan.rvResult, 0));
        assertEquals("b3", nextStarted().getStringExtra("bookId"));
        // Adding to the shelf, or by hand, needs a login.
        click(scan.findViewById(R.id.tv_add_to_shelf));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(scan.findViewById(R.id.tv_manually));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }


    @Test
    public void scannedBooksGoToTheShelfAndTheResultScreenShowsEachOutcome() {
        String uid = login("scan-2", "读者").getUid();
        // The search screen is opened first so that the result screen's shelf button can be shown
        // to finish it as well.
        SearchActivity search = start(SearchActivity.class);
        // The same ISBN is scanned twice. The result counts two codes, and the shelf receives b2
        // only once, so the duplicate is collapsed.
        ScanActivity scan = scan("9787506365437", "9787506365437", "9780000000002");
        click(scan.findViewById(R.id.tv_add_to_shelf));
        waitFor(() -> scan.isFinishing());
        assertTrue(shelf(uid).has("b2"));
        assertEquals(1, shelf(uid).size());

        // After adding, ScanActivity finishes and starts ScanResultActivity.
        Intent intent = nextStarted();
        assertEquals(ScanResultActivity.class.getName(), intent.getComponent().getClassName());
        ScanResultActivity result = start(ScanResultActivity.class, intent);
        assertEquals("本次扫描2本，1本已识别，1本未识别", result.tvResult.getText().toString());
        assertEquals("加入成功", ((TextView) row(result.recyclerview, 0).findViewById(R.id.tv_desc)).getText().toString());
        click(result.btnUserbook);
        assertTrue(result.isFinishing());
        // Leaving through btnUserbook closes both the result screen and the search screen opened
        // earlier.
        assertTrue(search.isFinishing());
    }

    @Test
    public void aBookAddedByHandUploadsItsCoverAndLandsOnTheShelf() {
        login("add-1", "读者");
        // scan() with no codes only opens the scanner, and its manual link leads to
        // BookAddActivity.
        click(scan().findViewById(R.id.tv_manually));
        BookAddActivity add = start(BookAddActivity.class, nextStarted());
        View done = add.findViewById(R.id.btn_right);
        click(done);
        // Saving without a cover stops at the first check, with a toast asking for one.
        assertEquals("请上传书封面", ShadowToast.getTextOfLatestToast());

        // A cover gone before its upload: the failure is shown and the saving tip closes.
        click(add.btnAddPic);
        // Picking a cover fills extraString with the path of the picked file.
        waitFor(() -> !add.extraString.isEmpty());
        // Deleting the file makes the upload fail. The failure toast appears and the saving tip
        // closes.
        new File(add.extraString).delete();
        click(done);
        // String.valueOf turns a missing toast into the text "null", so startsWith never fails on
        // null.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("上传失败"));
        assertFalse(add.tipDialog.isShowing());

        click(add.btnAddPic);
        // Picking again creates a fresh file, which this time uploads.
        waitFor(() -> new File(add.extraString).exists());
        add.etAuthor.setText("作者");
        add.etPageCount.setText("100");
        click(done);
        waitFor(() -> toasted("请填写书名"));
        // The missing title is only checked after the cover upload, so the store already holds
        // exactly one upload.
        assertEquals(1, server.store().getAsJsonObject("uploads").size());

        add.etBookName.setText("手写的书");
        add.etPublishing.setText("手写出版社");
        click(done);
        waitFor(add::isFinishing);

        KnowledgeFragment shelf = start(MainActivity.class).knowledgeFragment;
        waitFor(() -> shelf.bookList.size() == 1);
        BookEntity book = shelf.bookList.get(0);
        assertEquals("手写的书/作者/100/手写出版社", book.getTitle() + "/" + book.getAuthor() + "/" + book.getPages() + "/" + book.getPublisher());
        // The last segment of the book's pic URL must be a key in the store's uploads, which ties
        // the shelf book to the uploaded cover.
        assertTrue(server.store().getAsJsonObject("uploads").has(book.getPic().substring(book.getPic().lastIndexOf('/') + 1)));
    }
}
