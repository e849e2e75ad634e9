/*
 * Tests the Knowledge tab, which shows the user's shelf. Each test puts books and packs on the
 * server through presenter calls, starts MainActivity and then reads the KnowledgeFragment's
 * lists, summaries and tab labels. It also drives the hide-read switch, the sort popup and the row
 * clicks. Server answers come back asynchronously, so each check that depends on a reload waits
 * with waitFor. Started activities are read back one at a time with nextStarted.
 */
package com.synoria.venus.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.synoria.venus.user.mvp.model.entity.BookEntity;
import com.synoria.venus.user.mvp.model.event.ShowUserbook;
import com.synoria.venus.user.mvp.model.event.UpdateData;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;
import com.synoria.venus.user.mvp.ui.invention.PackDetailActivity;
import com.synoria.venus.user.mvp.ui.invention.SearchActivity;
import com.synoria.venus.user.mvp.ui.knowledge.KnowledgeFragment;

import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.mvp.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The Knowledge tab, the user's shelf of books and packs. */
public class KnowledgeTest extends AppTestBase {

    /**
     * Joins the ids in list order into a single string, for example "[b3, b2, b1]", so that order
     * and content are compared in one assertion.
     */
    private static String books(KnowledgeFragment shelf) {
        List<String> ids = new ArrayList<>();
        for (BookEntity book : shelf.bookList) ids.add(book.getId());
        return ids.toString();
    }

    /**
     * Reads the label of the tab layout's i-th child; index 0 is the books tab and index 1 is the
     * packs tab, as the assertions below show.
     */
    private static String tab(KnowledgeFragment shelf, int i) {
        return ((TextView) shelf.tablayout.getChildAt(i)).getText().toString();
    }

    private static String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void pagesListTheServersShelfWithSummariesTheHideReadSwitchAndTheFilter() {
        login("shelf-1", "读者");
        // The seeding runs before MainActivity starts, so the first load already sees two added
        // books, one pack and read progress on b2.
        call(m -> presenter().addToBookshelf(m, "b1"));
        call(m -> presenter().addToBookshelf(m, "b2"));
        call(m -> presenter().addPack(m, "p2"));
        call(m -> presenter().setReadProgress(m, "b2", "191"));
        MainActivity main = start(MainActivity.class);
        KnowledgeFragment shelf = main.knowledgeFragment;
        // Both summaries and all three books must have arrived; checking only the list size could
        // read summary text that is still empty.
        waitFor(() -> shelf.bookList.size() == 3 && shelf.lastSummary != null && shelf.summary != null);
        // b3 is never added by this test, so it comes from the server's own shelf for this user;
        // newest additions are listed first.
        assertEquals("[b3, b2, b1]", books(shelf));
        // The counts trace to the seeding: 3 books in total; b2 has progress set, so it is the 1
        // read; b1 and b3 are the 2 wanted; 0 are in progress.
        assertEquals("3本书·1本已读·2本想读·0本在读", shelf.booksSummaryText.getText().toString());
        assertEquals("1个书单·0个已读·0个想读·1个在读", shelf.packsSummaryText.getText().toString());
        assertEquals("图书(3)", tab(shelf, 0));
        assertEquals("书单(1)", tab(shelf, 1));
        // Tab 2 is the knowledge tab; with items on the shelf, its top bar shows the right action,
        // which opens search.
        main.selectTab(2);
        assertEquals(View.VISIBLE, main.actionTextRight.getVisibility());
        click(main.actionTextRight);
        assertEquals(SearchActivity.class.getName(), started());

        // The switch hides read books, so b2 drops out; the second click brings it back in its old
        // place.
        click(shelf.swReaded);
        waitFor(() -> books(shelf).equals("[b3, b1]"));
        click(shelf.swReaded);
        waitFor(() -> books(shelf).equals("[b3, b2, b1]"));
        click(shelf.tvType);
        assertTrue(shelf.filterPopup.isShowing());
        click(shelf.filterPopup.getContentView().findViewById(R.id.btn_read_near));
        // After the most-recent-reading sort, b2 moves to the front because it is the only book
        // with read progress, and the popup closes on selection.
        waitFor(() -> books(shelf).equals("[b2, b3, b1]"));
        assertEquals("最近阅读", shelf.tvType.getText().toString());
        assertFalse(shelf.filterPopup.isShowing());
        // Row 0 is now b2, so the detail screen must receive "bookId" b2, not the first book of
        // the default order.
        click(row(shelf.bookRecycler, 0));
        Intent book = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("b2", book.getStringExtra("bookId"));

        // A tab click also moves the pager; packs load when their page is shown, hence the wait
        // before the pack row is clicked.
        click(shelf.tablayout.getChildAt(1));
        waitFor(() -> shelf.packList.size() == 1);
        assertEquals(1, shelf.viewPager.getCurrentItem());
        click(row(shelf.packRecycler, 0));
        Intent pack = nextStarted();
        assertEquals(PackDetailActivity.class.getName(), pack.getComponent().getClassName());
        assertEquals("p2", pack.getStringExtra("packId"));
    }

    @Test
    public void anEmptyShelfOffersSearchAndTheEventsReloadItAndSelectTheBooksPage() {
        login("shelf-2", "读者");
        MainActivity main = start(MainActivity.class);
        KnowledgeFragment shelf = main.knowledgeFragment;
        // A non-null summary marks the end of the first load; only after that do the empty layout
        // and hasItems() give a final answer.
        waitFor(() -> shelf.summary != null);
        assertEquals(View.VISIBLE, shelf.layoutKnowledgeEmpty.getVisibility());
        assertEquals(View.GONE, shelf.layoutKnowledge.getVisibility());
        assertFalse(shelf.hasItems());
        click(shelf.getView().findViewById(R.id.btn_add_book));
        assertEquals(SearchActivity.class.getName(), started());

        // The book is added on the server behind the fragment's back, so nothing changes until the
        // UpdateData event below asks for a reload.
        call(m -> presenter().addToBookshelf(m, "b5"));
        EventBusManager.getInstance().post(new UpdateData());
        waitFor(() -> books(shelf).equals("[b5]") && shelf.hasItems());
        assertEquals(View.VISIBLE, shelf.layoutKnowledge.getVisibility());
        assertEquals("图书(1)", tab(shelf, 0));

        click(shelf.tablayout.getChildAt(1));
        assertEquals(1, shelf.viewPager.getCurrentItem());
        // ShowUserbook switches the pager straight back to page 0; the assertion runs without
        // waiting, so the switch must happen during post.
        EventBusManager.getInstance().post(new ShowUserbook());
        assertEquals(0, shelf.viewPager.getCurrentItem());
    }
}
