/*
 * Tests MainActivity's tabs, top bars and unread badge, together with the login gate and guest
 * mode. A guest who opens a gated tab or action is sent to LoginActivity, and the pager stays on
 * its current page. Logging in through the wechat.* system properties stores the server's user and
 * brings main back to the tab that asked for login. ActivityController lets a test pause, stop,
 * restart and send intents to main the way a real trip out to login would. The badge count comes
 * from the server once a user is stored; for a guest it stays null.
 */
package com.synoria.venus.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synoria.venus.user.mvp.model.entity.UserEntity;
import com.synoria.venus.user.mvp.model.entity.post.CreateLearnPlanDto;
import com.synoria.venus.user.mvp.model.event.ShowUserbook;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.invention.MsgActivity;
import com.synoria.venus.user.mvp.ui.invention.ScanActivity;
import com.synoria.venus.user.mvp.ui.invention.SearchActivity;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;
import com.synoria.venus.user.mvp.ui.study.PlanActivity;

import java.util.Collections;

import me.jessyan.art.integration.EventBusManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** WeChat login, guest mode, the main tabs with their top bars, the unread badge. */
public class MainScreenTest extends AppTestBase {

    /**
     * Builds main and runs it to resumed. The always-true condition makes waitFor return on its
     * first check, so the call is there only for what waitFor does before that check.
     */
    static ActivityController<MainActivity> main() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> true);
        return c;
    }

    static void tab(MainActivity main, int index) {
        click(main.mTabSegment.getChildAt(index));
    }

    /**
     * Returns null when nothing was started, so a gated action that opened nothing fails the name
     * comparison instead of throwing.
     */
    static String startedClass() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String title(MainActivity main) {
        return ((TextView) main.topbar.findViewById(R.id.action_center)).getText().toString();
    }

    /**
     * The properties act as the account the login button signs in with, and later tests must not
     * log in with them by accident.
     */
    @After
    public void forgetTheWechatAccount() {
        System.clearProperty("wechat.openid");
        System.clearProperty("wechat.nickname");
        System.clearProperty("wechat.gender");
    }

    @Test
    public void wechatLoginFromTheGateStoresTheServersUserAndComesBackToTheTab() {
        System.setProperty("wechat.openid", "wx-new-reader");
        System.setProperty("wechat.nickname", "小明");
        System.setProperty("wechat.gender", "f");
        ActivityController<MainActivity> c = main();
        MainActivity main = c.get();
        // Tab 2 is gated for a guest: login is started and the pager stays on page 0.
        tab(main, 2);
        Intent gate = nextStarted();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(0, main.viewPager.getCurrentItem());
        // Main is paused and stopped, as it would be while LoginActivity covers it; it is
        // restarted further down.
        c.pause().stop();

        LoginActivity login = start(LoginActivity.class, gate);
        click(login.btnWechat);
        waitFor(login::isFinishing);
        UserEntity user = UserManager.get().getUser();
        JsonObject stored = server.store().getAsJsonObject("users").getAsJsonObject(user.getUid());
        assertEquals("wx-new-reader", stored.get("openid").getAsString());
        assertEquals("小明", stored.getAsJsonObject("info").get("nickname").getAsString());
        // The gender given as "f" is stored by the server as "2", the same code the profile editor
        // later writes for its second option.
        assertEquals("2", stored.getAsJsonObject("info").get("gender").getAsString());
        assertEquals(stored.get("token").getAsString(), user.getToken());

        // UpdateUserInfo reached the screens: Mine shows the user, Main asks for the badge.
        assertEquals("小明", main.mineFragment.tvMineUsername.getText().toString());
        // The badge request runs only after a user exists; a non-null msgCount shows the login
        // reached Main.
        waitFor(() -> main.msgCount != null);
        c.restart().resume();
        // On its return, main opens the tab that sent the user to login, not the tab it was on
        // before.
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals("知识", title(main));
        // A new user's shelf is empty: no search action yet.
        assertEquals(View.GONE, main.actionTextRight.getVisibility());
    }

    @Test
    public void guestLooksAroundAndGatedPlacesOpenLogin() {
        LoginActivity login = start(LoginActivity.class);
        click(login.btnLook);
        Intent look = nextStarted();
        assertEquals(MainActivity.class.getName(), look.getComponent().getClassName());
        assertTrue(login.isFinishing());

        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, look).setup();
        MainActivity main = c.get();
        waitFor(() -> true);
        // A guest has no user, so the unread count is never fetched and the badge stays hidden.
        assertNull(main.msgCount);
        assertEquals(View.GONE, main.msgCountView.getVisibility());
        click(main.rightImageButton);
        assertEquals(LoginActivity.class.getName(), startedClass());
        click(main.rightTextButton);
        assertEquals(LoginActivity.class.getName(), startedClass());
        // The scan button on the left is not gated, unlike the two right-hand buttons.
        click(main.leftImageButton);
        assertEquals(ScanActivity.class.getName(), startedClass());

        tab(main, 1);
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals("学习计划", title(main));
        // Tab 3 is gated; the pager stays on tab 1, which a guest may open.
        tab(main, 3);
        assertEquals(LoginActivity.class.getName(), startedClass());
        assertEquals(1, main.viewPager.getCurrentItem());
        // "先看看" on that Login brings the guest back to the first tab, not to the gated one.
        c.pause().stop();
        // The guest-mode Intent sent again while main is stopped makes main reset both the pager
        // and currentIndex to 0.
        c.newIntent(look);
        c.restart().resume();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(0, main.currentIndex);
    }

    @Test
    public void eachTabBuildsItsTopBar() {
        login("wx-tabs", "Tabs");
        // The book and the plan are seeded so that the study tab has a plan and the shelf has
        // items; the top-bar actions asserted below depend on both.
        call(message -> presenter().addToBookshelf(message, "b1"));
        CreateLearnPlanDto plan = new CreateLearnPlanDto();
        plan.setStartTime("2024-03-01 00:00:00");
        plan.setEndTime("2024-03-31 00:00:00");
        plan.setBookIdList(Collections.singletonList("b1"));
        call(message -> presenter().createLearnPlan(message, plan));

        MainActivity main = main().get();
        waitFor(() -> main.studyFragment.hasLearnPlan() && main.knowledgeFragment.hasItems());
        tab(main, 1);
        assertEquals("学习计划", title(main));
        assertEquals(View.VISIBLE, main.actionTextLeft.getVisibility());
        assertEquals(View.VISIBLE, main.actionTextRight.getVisibility());
        // Both study actions are clicked, but only the start of PlanActivity is asserted.
        click(main.actionTextLeft);
        click(main.actionTextRight);
        assertEquals(PlanActivity.class.getName(), startedClass());

        tab(main, 2);
        assertEquals("知识", title(main));
        assertEquals(View.GONE, main.actionTextLeft.getVisibility());
        assertEquals(View.VISIBLE, main.actionTextRight.getVisibility());
        click(main.actionTextRight);
        assertEquals(SearchActivity.class.getName(), startedClass());

        tab(main, 3);
        // The Mine tab has no centre title and no right action; its tab label changes back, as
        // asserted, once another tab is selected.
        assertEquals("", title(main));
        assertEquals("我的", main.mTabSegment.getTab(3).text);
        assertEquals(View.GONE, main.actionTextRight.getVisibility());

        tab(main, 0);
        assertEquals("的我", main.mTabSegment.getTab(3).text);
        // On tab 0 the right image button is the view with id action_right_2, and the right text
        // button opens search.
        assertSame(main.rightImageButton, main.topbar.findViewById(R.id.action_right_2));
        click(main.rightTextButton);
        assertEquals(SearchActivity.class.getName(), startedClass());

        // ScanResult's "open my shelf" posts ShowUserbook: Main moves to the knowledge tab.
        EventBusManager.getInstance().post(new ShowUserbook());
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals("知识", title(main));
    }

    @Test
    public void badgeShowsTheServersUnreadCountAndOpensMessages() {
        login("wx-badge", "Badge");
        MainActivity main = main().get();
        waitFor(() -> main.msgCount != null);
        assertEquals(View.VISIBLE, main.msgCountView.getVisibility());
        // The fake server answers 3 unread messages for this user; the same number goes to
        // MsgActivity as the "count" extra, and main stays open.
        assertEquals("3", main.msgCountView.getText().toString());
        click(main.rightImageButton);
        Intent msgs = nextStarted();
        assertEquals(MsgActivity.class.getName(), msgs.getComponent().getClassName());
        assertEquals(3, msgs.getIntExtra("count", -1));
        assertFalse(main.isFinishing());
    }

    @Test
    public void messagesOpenWhileTheCountIsUnknown() {
        UserEntity stale = new UserEntity();
        stale.setUid("u-unknown-to-the-server");
        // A saved user whose uid the server does not know: the count request is refused with a
        // toast, and msgCount stays null.
        UserManager.get().saveUser(stale);
        MainActivity main = main().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(main.msgCount);
        click(main.rightImageButton);
        // Messages still open with an unknown count, because a user is stored and the login gate
        // does not apply.
        assertEquals(MsgActivity.class.getName(), startedClass());
    }
}
