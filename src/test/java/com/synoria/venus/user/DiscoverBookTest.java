/*
 * Starts the discover screens under Robolectric against the test server and waits for their
 * requests to arrive. It then checks the texts shown, the intents started and, after adding items
 * or saving progress, what the server holds for the logged-in user. The helpers build one-extra
 * intents, open a book detail and wait for its data, read the server's user record, and name the
 * next started screen. Tests that change data each log in with their own openid, so each one works
 * on a separate user record. Taps on detail buttons go through tapLater to get past the screen's
 * 500 ms tap guard.
 */
package com.synoria.venus.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;
import com.synoria.venus.user.mvp.ui.invention.InventionFragment;
import com.synoria.venus.user.mvp.ui.invention.PackActivity;
import com.synoria.venus.user.mvp.ui.invention.PackDetailActivity;
import com.synoria.venus.user.mvp.ui.invention.ReadMarkActivity;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;

import java.io.Serializable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Discover home, all packs, book and pack detail, shelf adds, reading progress. */
public class DiscoverBookTest extends AppTestBase {

    /**
     * An intent for a screen with one Serializable extra, built the way the app's own callers pass
     * bookId, packId or book.
     */
    private static Intent intent(Class<?> screen, String key, Serializable value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    private static BookDetailActivity openBook(String id) {
        BookDetailActivity detail = start(BookDetailActivity.class, intent(BookDetailActivity.class, "bookId", id));
        // The detail loads its book asynchronously; the tests read its fields only after book is
        // set.
        waitFor(() -> detail.book != null);
        return detail;
    }

    /** Lets the detail's 500 ms tap guard pass, then taps. */
    private static void tapLater(View view) {
        try {
            // Real time has to pass, so the test sleeps; the extra 10 ms keeps a tap from landing
            // exactly on the guard's limit.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        click(view);
    }

    private static JsonObject held(String uid) {
        // The server's stored record for that user; its books and packs objects are keyed by id.
        return server.store().getAsJsonObject("users").getAsJsonObject(uid);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String started() {
        Intent next = nextStarted();
        // Null when nothing was started; each call takes one intent off Robolectric's queue of
        // started activities, so a second call sees the next one.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeShowsTheRecommendationsAndOpensThem() {
        InventionFragment home = start(MainActivity.class).inventionFragment;
        // Waits until both lists have loaded; the server's recommendations hold three books and
        // three packs.
        waitFor(() -> home.books.size() == 3 && home.packs.size() == 3);
        // The banner's first child is its pager; the two pages come from the server's banner data.
        ViewPager banner = (ViewPager) home.banner.getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        assertTrue(banner.getChildAt(0).findViewById(R.id.imageView) instanceof ImageView);
        assertEquals("人类简史", text(home.rvBook.getChildAt(0), R.id.title_tv));
        assertEquals("当代中文经典", text(home.rvPack.getChildAt(1), R.id.pack_title_tv));

        // The third book row opens b3 by id, so the row order follows the server's order.
        click(home.rvBook.getChildAt(2));
        Intent book = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("b3", book.getStringExtra("bookId"));
        click(home.rvPack.getChildAt(1));
        assertEquals("p2", nextStarted().getStringExtra("packId"));
        // The "all" button leads to the full pack list; started() takes that intent off the queue.
        click(home.btnAll);
        assertEquals(PackActivity.class.getName(), started());
    }

    @Test
    public void allPacksListsEveryRecommendedPack() {
        PackActivity packs = start(PackActivity.class);
        waitFor(() -> packs.packs.size() == 3);
        assertEquals("思维与决策", text(packs.recyclerview.getChildAt(2), R.id.pack_title_tv));
        click(packs.recyclerview.getChildAt(2));
        Intent next = nextStarted();
        assertEquals(PackDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p3", next.getStringExtra("packId"));
    }

    @Test
    public void bookDetailShowsTheServersBook() {
        BookDetailActivity detail = openBook("b1");
        assertEquals("人类简史", detail.tvBookName.getText().toString());
        assertEquals("尤瓦尔·赫拉利", detail.tvAuthor.getText().toString());
        // Only the beginning is compared; the recommendation text goes on.
        assertTrue(detail.tvRecommend.getText().toString().startsWith("从认知革命"));
        assertEquals("一部关于我们自己的大历史。", detail.tvDesc.getText().toString());
        assertEquals("锦句TOP1", detail.tvJj.getText().toString());
        // b1 has a single sentence row.
        assertEquals(1, detail.recyclerview.getAdapter().getItemCount());
        assertEquals("加入图书", detail.btnAdd.getText().toString());
        assertEquals("开始阅读", detail.btnRead.getText().toString());
    }

    @Test
    public void addingABookPutsItOnTheShelf() {
        // Logs in first: with no user, the add button opens the login screen instead, as the last
        // test shows.
        String uid = login("wx-add-book", "Ann").getUid();
        BookDetailActivity detail = openBook("b2");
        tapLater(detail.btnAdd);
        // The label changes only after the server answers, so this wait also shows that the add
        // request went through.
        waitFor(() -> "已加入图书".equals(detail.btnAdd.getText().toString()));
        assertTrue(held(uid).getAsJsonObject("books").has("b2"));
        // The local book is updated too; addState 1 means it is on the shelf.
        assertEquals(1, detail.book.getAddState());
    }

    @Test
    public void packDetailShowsTheServersPackAndOpensItsBooks() {
        PackDetailActivity detail = start(PackDetailActivity.class, intent(PackDetailActivity.class, "packId", "p3"));
        waitFor(() -> detail.packDetail != null);
        assertEquals("思维与决策", detail.tvPackTitle.getText().toString());
        assertEquals("来源：编辑部", detail.tvPackCreator.getText().toString());
        assertEquals("3", detail.tvPackCount.getText().toString());
        assertEquals("本", detail.tvUnit.getText().toString());
        assertEquals("更好地思考，更好地决策。", detail.tvRecommend.getText().toString());
        assertEquals(View.VISIBLE, detail.btnAdd.getVisibility());
        // row() lays the list out at screen size, so the second row exists before it is read and
        // clicked.
        assertEquals("原则", text(row(detail.recyclerview, 1), R.id.title_tv));
        click(row(detail.recyclerview, 1));
        // The second book of p3 is b5.
        assertEquals("b5", nextStarted().getStringExtra("bookId"));
    }

    @Test
    public void addingAPackShelvesItAndHidesTheButton() {
        String uid = login("wx-add-pack", "Ben").getUid();
        PackDetailActivity detail = start(PackDetailActivity.class, intent(PackDetailActivity.class, "packId", "p1"));
        waitFor(() -> detail.packDetail != null);
        click(detail.btnAdd);
        // Adding a pack hides its button instead of relabelling it.
        waitFor(() -> detail.btnAdd.getVisibility() == View.GONE);
        assertTrue(held(uid).getAsJsonObject("packs").has("p1"));
        // Adding p1 also shelves the books in it, b4 among them.
        assertTrue(held(uid).getAsJsonObject("books").has("b4"));
        // Once the pack is added, the count and unit show reading progress: 0 of 2 books read, as
        // "0" and "/2".
        assertEquals("0", detail.tvPackCount.getText().toString());
        assertEquals("/2", detail.tvUnit.getText().toString());
    }

    @Test
    public void savedProgressIsWhatTheServerThenReturns() {
        String uid = login("wx-progress", "Cai").getUid();
        BookDetailActivity detail = openBook("b1");
        // The book has to be on the shelf first; otherwise reading only shows a toast, as the last
        // test shows.
        tapLater(detail.btnAdd);
        waitFor(() -> detail.book.getAddState() == 1 && "已加入图书".equals(detail.btnAdd.getText().toString()));
        tapLater(detail.btnRead);
        // Robolectric only records the started activity, so the test starts ReadMarkActivity
        // itself with the recorded intent.
        Intent read = nextStarted();
        assertEquals(ReadMarkActivity.class.getName(), read.getComponent().getClassName());
        ReadMarkActivity mark = start(ReadMarkActivity.class, read);
        // Typing a page updates the percent at once, before anything is saved.
        mark.etPage.setText("110");
        assertEquals("25%", mark.tvPercent.getText().toString());
        // Saving makes the still-open detail reload, and its read button then says continue
        // reading.
        click(mark.btnSure);
        waitFor(() -> "继续阅读".equals(detail.btnRead.getText().toString()));
        // The server stores the page under readedPages, and the detail's percent matches what the
        // mark screen showed.
        assertEquals(110, held(uid).getAsJsonObject("books").getAsJsonObject("b1").get("readedPages").getAsInt());
        assertEquals(25, detail.book.getReadingPercent());
        // Reloads after adding and after the progress keep one divider between the sentences.
        assertEquals(1, detail.recyclerview.getItemDecorationCount());
    }

    /**
     * A book built locally with only an id and a page count, so the mark screen needs no server
     * data.
     */
    private static ReadMarkActivity markPage(int pages, String page) {
        BookEntity book = new BookEntity();
        book.setId("b6");
        book.setPages(String.valueOf(pages));
        ReadMarkActivity mark = start(ReadMarkActivity.class, intent(ReadMarkActivity.class, "book", book));
        mark.etPage.setText(page);
        return mark;
    }

    @Test
    public void readMarkKeepsThePageWithinTheBook() {
        // A page past the end is clamped to the last page. A toast names the maximum, the text
        // reads finished, and the seek bar is full.
        ReadMarkActivity over = markPage(200, "250");
        assertEquals("页码超过最大200页了", ShadowToast.getTextOfLatestToast());
        assertEquals("阅读完毕", over.etPage.getText().toString());
        assertEquals(200, over.readingPages);
        assertEquals(200, over.seekBar.getProgress());

        // Exactly the last page is accepted as it is and shows 100%.
        ReadMarkActivity last = markPage(200, "200");
        assertEquals(200, last.readingPages);
        assertEquals("100%", last.tvPercent.getText().toString());

        // 2 of 300 pages is about 0.67%, shown as 1% rather than cut to 0.
        ReadMarkActivity mid = markPage(300, "2");
        assertEquals("1%", mid.tvPercent.getText().toString());
        mid.seekBar.setProgress(299);
        // The screen acts when a drag ends, so the test calls the listener's onStopTrackingTouch
        // itself after setProgress.
        shadowOf(mid.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(mid.seekBar);
        assertEquals("阅读完毕", mid.etPage.getText().toString());
        // Releasing the bar at 299 of 300 counts as the end: the text reads finished and
        // readingPages becomes 300.
        assertEquals(300, mid.readingPages);
    }

    @Test
    public void detailButtonsFollowTheLoginAndAddState() {
        // No user is stored yet in this test, so adding sends the guest to the login screen.
        BookDetailActivity guest = openBook("b3");
        tapLater(guest.btnAdd);
        assertEquals(LoginActivity.class.getName(), started());

        login("wx-states", "Dee");
        synchronized (server) {
            // Tapped before the detail has arrived, the buttons do nothing.
            BookDetailActivity early = start(BookDetailActivity.class, intent(BookDetailActivity.class, "bookId", "b3"));
            tapLater(early.btnRead);
            tapLater(early.btnAdd);
        }
        // Checked after the block: neither early tap queued a screen.
        assertNull(nextStarted());
        // A fresh detail, this time waited on until its data has arrived.
        BookDetailActivity detail = openBook("b3");
        tapLater(detail.btnRead);
        // Reading a book that isn't added only shows the not-yet-added toast and starts nothing.
        assertEquals("还未加入图书", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        tapLater(detail.btnAdd);
        // Waits for the server's answer before the second tap, so that tap sees the book as added.
        waitFor(() -> detail.book.getAddState() == 1);
        tapLater(detail.btnAdd);
        // Tapping add on an added book doesn't take it off the shelf; a toast says removal isn't
        // allowed.
        assertEquals("暂不允许从图书中移除", ShadowToast.getTextOfLatestToast());
    }
}
