/*
 * Covers the Study tab's calendar and day list, creating learning plans through PlanActivity and
 * PlanSelectActivity, and the choice list after a refresh. Plans and shelf entries are set up
 * directly through presenter calls wrapped in call(...). The screens are then opened, and the
 * tests wait for the refresh layout to return to None before asserting. Expected dates and
 * calendar keys are built from LocalDate.now(), so they move with the day the tests run. Created
 * plans are checked in the test server's store, where onlyPlan finds a user by openid and asserts
 * that the user has exactly one plan.
 */
package com.synoria.venus.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.synoria.venus.user.mvp.model.entity.post.CreateLearnPlanDto;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;
import com.synoria.venus.user.mvp.ui.study.PlanActivity;
import com.synoria.venus.user.mvp.ui.study.PlanSelectActivity;
import com.synoria.venus.user.mvp.ui.study.StudyFragment;

import me.jessyan.art.mvp.Message;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Study tab's calendar and day plan, and creating a plan. */
public class StudyTest extends AppTestBase {

    private static void bookPlan(String bookId, LocalDate from, LocalDate to) {
        CreateLearnPlanDto dto = new CreateLearnPlanDto();
        // LocalDate prints as yyyy-MM-dd, so the plan runs from 08:00:00 on its first day to
        // 20:00:00 on its last.
        dto.setStartTime(from + " 08:00:00");
        dto.setEndTime(to + " 20:00:00");
        dto.setBookIdList(Arrays.asList(bookId));
        call(m -> presenter().createLearnPlan(m, dto));
    }

    private static StudyFragment studyTab() {
        StudyFragment study = start(MainActivity.class).studyFragment;
        // RefreshState.None means the first load has finished, so the calendar and list hold
        // server data.
        waitFor(() -> study.refreshLayout.getState() == RefreshState.None);
        return study;
    }

    @SuppressWarnings("unchecked")
    private static TreeSet<String> marks(CalendarView calendar) throws Exception {
        // The marked days are read from CalendarView's private "schemes" map through reflection.
        // Renaming that field would raise NoSuchFieldException.
        Field f = CalendarView.class.getDeclaredField("schemes");
        f.setAccessible(true);
        // The keys are copied into a TreeSet so the comparison ignores order.
        return new TreeSet<>(((Map<String, Calendar>) f.get(calendar)).keySet());
    }

    private static String key(LocalDate d) {
        // Removing the dashes turns an ISO date into yyyyMMdd, which is the key format expected in
        // the schemes map.
        return d.toString().replace("-", "");
    }

    /** Sets the time picker's wheels (by their tags) and confirms. */
    private static void pick(View field, int... values) {
        click(field);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String[] tags = {"year", "month", "day", "hour", "min"};
        // Wheels are set in tag order, so passing three values sets only year, month and day.
        for (int n = 0; n < values.length; n++) {
            ((NumberPicker) root.findViewWithTag(tags[n])).setValue(values[n]);
        }
        click(root.findViewWithTag("submit"));
    }

    /** Opens PlanSelect from the plan screen, picks the first row of the given tab and hands the result back. */
    private static Intent choose(PlanActivity plan, int tab) {
        click(plan.btnAdd);
        Intent open = nextStarted();
        assertEquals(PlanSelectActivity.class.getName(), open.getComponent().getClassName());
        PlanSelectActivity select = start(PlanSelectActivity.class, open);
        // The book list must be filled and the refresh idle before a row is tapped.
        waitFor(() -> !select.bookList.isEmpty() && select.refreshLayout.getState() == RefreshState.None);
        if (tab == 1) {
            click(select.tabLayout.getChildAt(1));
            // The pack tab loads separately, so the test also waits for its rows to be laid out.
            waitFor(() -> !select.packList.isEmpty() && select.rvPack.getChildCount() > 0);
        }
        click((tab == 0 ? select.rvBook : select.rvPack).getChildAt(0));
        // Tapping a row sets RESULT_OK, with the pick in the result intent under "type" and "id".
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent data = shadowOf(select).getResultIntent();
        // The result is handed to PlanActivity directly, because the two activities are not
        // connected in the test.
        plan.onActivityResult(123, Activity.RESULT_OK, data);
        return data;
    }

    @Test
    public void studyTabMarksLearnDaysAndListsTheSelectedDay() throws Exception {
        login("study-tab", "学习者");
        LocalDate today = LocalDate.now();
        // A plan from today through today plus 2 should mark three days; for example, starting on
        // the 5th it marks the 5th, 6th and 7th.
        bookPlan("b1", today, today.plusDays(2));
        StudyFragment study = studyTab();
        waitFor(() -> study.layoutPlan.getVisibility() == View.VISIBLE && study.planList.size() == 1);
        assertEquals(View.GONE, study.layoutKnowledgeEmpty.getVisibility());
        assertEquals(new TreeSet<>(Arrays.asList(key(today), key(today.plusDays(1)), key(today.plusDays(2)))), marks(study.calendarView));
        assertEquals("今日学习内容", study.tvDateTitle.getText().toString());
        View row = study.recyclerView.getChildAt(0);
        assertEquals("人类简史", ((TextView) row.findViewById(R.id.pack_title_tv)).getText().toString());
        click(row);
        Intent detail = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("b1", detail.getStringExtra("bookId"));

        // The previous month's first day holds no plan: the list empties and says so.
        click(study.getView().findViewById(R.id.back_prev));
        LocalDate first = today.minusMonths(1).withDayOfMonth(1);
        // The header shows the year, then the month number without padding.
        assertEquals(first.getYear() + "年" + first.getMonthValue() + "月", study.tvTime.getText().toString());
        waitFor(() -> study.planList.isEmpty() && study.tvNodata.getVisibility() == View.VISIBLE);
        // For a day other than today, the heading is the ISO date followed by the word for study
        // content.
        assertEquals(first + "学习内容", study.tvDateTitle.getText().toString());
    }

    @Test
    public void guestTabStaysEmptyAndAddOpensLogin() {
        // Without a login, the tab shows the empty layout and the add button leads to login.
        StudyFragment study = start(MainActivity.class).studyFragment;
        assertEquals(View.VISIBLE, study.layoutKnowledgeEmpty.getVisibility());
        assertEquals(View.GONE, study.layoutPlan.getVisibility());
        click(study.btnAddPlan);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void createBookPlanFromTheTabShowsItThere() {
        login("study-create", "学习者");
        // b2 is put on the shelf so that it is the first row of PlanSelect's book tab.
        call(m -> presenter().addToBookshelf(m, "b2"));
        StudyFragment study = studyTab();
        // No plans exist yet, so the empty layout is shown.
        assertEquals(View.VISIBLE, study.layoutKnowledgeEmpty.getVisibility());
        click(study.btnAddPlan);
        PlanActivity plan = start(PlanActivity.class, nextStarted());
        Intent picked = choose(plan, 0);
        // Type 0 marks a book pick; the pack test below gets 1.
        assertEquals(0, picked.getIntExtra("type", -1));
        assertEquals("b2", picked.getStringExtra("id"));
        LocalDate today = LocalDate.now(), end = today.plusDays(6);
        pick(plan.tvStartTime, today.getYear(), today.getMonthValue(), today.getDayOfMonth(), 9, 30);
        pick(plan.tvEndTime, end.getYear(), end.getMonthValue(), end.getDayOfMonth(), 21, 0);
        // The field shows minutes without seconds, while the stored plan below has seconds added
        // as ":00".
        assertEquals(today + " 09:30", plan.tvStartTime.getText().toString());
        click(plan.btnCreatePlan);
        waitFor(plan::isFinishing);
        JsonObject made = onlyPlan("study-create");
        // The stored plan records the pick as type "book" with the book id as targetId.
        assertEquals("book", made.get("type").getAsString());
        assertEquals("b2", made.get("targetId").getAsString());
        assertEquals(today + " 09:30:00", made.get("startTime").getAsString());
        assertEquals(end + " 21:00:00", made.get("endTime").getAsString());
        // UpdatePlan reloads the tab: the plan layout and today's row appear.
        waitFor(() -> study.layoutPlan.getVisibility() == View.VISIBLE && study.planList.size() == 1);
    }

    @Test
    public void aRefreshThatBringsNoBooksEmptiesTheChoice() {
        login("study-none", "学习者");
        call(m -> presenter().addToBookshelf(m, "b1"));
        // PlanSelect is opened with no intent, and the one shelf book appears as its only row.
        PlanSelectActivity select = start(PlanSelectActivity.class);
        waitFor(() -> select.rvBook.getChildCount() == 1 && select.refreshLayout.getState() == RefreshState.None);
        // Read to the end elsewhere, the book leaves the list of unread ones.
        call(m -> presenter().setReadProgress(m, "b1", "440"));
        // The refresh reloads the list from the server and brings back no book, so the row goes
        // away.
        select.refreshLayout.autoRefresh();
        waitFor(() -> select.bookList.isEmpty() && select.refreshLayout.getState() == RefreshState.None);
        assertEquals(0, select.rvBook.getChildCount());
    }

    private static JsonObject onlyPlan(String openid) {
        for (Map.Entry<String, JsonElement> u : server.store().getAsJsonObject("users").entrySet()) {
            JsonObject user = u.getValue().getAsJsonObject();
            // The user is matched on the openid passed at login. An AssertionError is thrown when
            // no user matches.
            if (openid.equals(user.get("openid").getAsString())) {
                JsonArray plans = user.getAsJsonArray("plans");
                assertEquals(1, plans.size());
                return plans.get(0).getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + openid);
    }

    @Test
    public void packPickReturnsThePackAndCreatesAPackPlan() {
        login("study-pack", "学习者");
        call(m -> presenter().addToBookshelf(m, "b3"));
        call(m -> presenter().addPack(m, "p1"));
        PlanActivity plan = start(PlanActivity.class);
        click(plan.btnCreatePlan);
        // Nothing has been chosen yet, so creation stops on the missing item before it checks any
        // time.
        assertEquals("未添加图书或书单", ShadowToast.getTextOfLatestToast());
        Intent picked = choose(plan, 1);
        assertEquals(1, picked.getIntExtra("type", -1));
        assertEquals("p1", picked.getStringExtra("id"));
        click(plan.btnCreatePlan);
        // Once a pack is chosen, the next check is the missing start time.
        assertEquals("未添加开始时间", ShadowToast.getTextOfLatestToast());
        LocalDate today = LocalDate.now();
        // Start and end fall on the same day, from 08:00 to 22:00.
        pick(plan.tvStartTime, today.getYear(), today.getMonthValue(), today.getDayOfMonth(), 8, 0);
        pick(plan.tvEndTime, today.getYear(), today.getMonthValue(), today.getDayOfMonth(), 22, 0);
        click(plan.btnCreatePlan);
        waitFor(plan::isFinishing);
        JsonObject made = onlyPlan("study-pack");
        assertEquals("pack", made.get("type").getAsString());
        assertEquals("p1", made.get("targetId").getAsString());
    }
}
