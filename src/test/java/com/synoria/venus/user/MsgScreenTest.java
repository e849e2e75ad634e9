/*
 * Drives the message center against the test server and reads its store back to check what
 * changed. Each test logs in a fresh user and opens MsgActivity, either directly through
 * messages() or through the main screen's button. It then waits until three messages and the
 * unread count have both loaded before touching any view. The helpers read the top bar title, a
 * list row and a row's text, so the assertions compare what is drawn with the server's data. The
 * mark-all-read test also stops and restarts MainActivity so that its badge is shown after the
 * change.
 */
package com.synoria.venus.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.synoria.venus.user.mvp.model.entity.MsgEntity;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.invention.MsgActivity;
import com.synoria.venus.user.mvp.ui.invention.MsgDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The message list, mark all read, a message's detail, delete. */
public class MsgScreenTest extends AppTestBase {

    static MsgActivity messages() {
        MsgActivity msg = start(MsgActivity.class);
        // The condition covers both the list and the count, so a caller never sees one of them
        // loaded without the other.
        waitFor(() -> msg.msgs.size() == 3 && msg.msgCount != null);
        return msg;
    }

    /**
     * While unread messages remain, the title carries their count in parentheses, as checked on
     * the next assertions; once all are read, the plain title is shown.
     */
    static String title(MsgActivity msg) {
        return ((TextView) msg.topbar.findViewById(R.id.tv_topbar_title)).getText().toString();
    }

    static View row(MsgActivity msg, int position) {
        return row(msg.rvMsg, position);
    }

    /**
     * The uid is the key of this user's entry under "users" in the server store.
     */
    static String userId() {
        return UserManager.get().getUser().getUid();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheServersMessagesAndUnreadCount() {
        login("wx-list", "List");
        MsgActivity msg = messages();
        assertEquals("消息中心(3)", title(msg));
        // The top bar's right button is shown only while there is something unread; it is GONE
        // after marking all read.
        assertEquals(View.VISIBLE, msg.topbar.findViewById(R.id.btn_st_right).getVisibility());
        View first = row(msg, 0);
        assertEquals("新书单推荐", text(first, R.id.msg_title_tv));
        assertEquals("2024-03-10 18:00:00", text(first, R.id.msg_date_tv));
        // flag_iv is the per-row unread marker; it is checked again after marking all read.
        assertEquals(View.VISIBLE, first.findViewById(R.id.flag_iv).getVisibility());
        assertEquals(3, msg.rvMsg.getAdapter().getItemCount());
    }

    @Test
    public void markAllReadZeroesTheServersCountAndTheBadge() {
        login("wx-read", "Read");
        // MainActivity is built through a controller rather than start(), so that the test can
        // pause, stop and later restart it.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        waitFor(() -> main.msgCount != null && main.msgCount.getCount() == 3);
        click(main.rightImageButton);
        // The intent started by the main screen's button is reused to open MsgActivity, so the
        // screen starts as it would from the app.
        Intent open = nextStarted();
        // Stopping the main screen here lets the restart below run the lifecycle that shows the
        // new count.
        c.pause().stop();

        MsgActivity msg = start(MsgActivity.class, open);
        waitFor(() -> msg.msgs.size() == 3 && msg.msgCount != null);
        click(msg.topbar.findViewById(R.id.btn_st_right));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Both the count and the first entity's state must change; state 1 is the same value the
        // store check below expects.
        waitFor(() -> msg.msgCount.getCount() == 0 && msg.msgs.get(0).getState() == 1);
        // Every stored message must now have state 1, which shows the server itself was updated,
        // not just the local list.
        for (JsonElement m : server.store().getAsJsonObject("users").getAsJsonObject(userId()).getAsJsonArray("messages")) {
            assertEquals(1, m.getAsJsonObject().get("state").getAsInt());
        }
        assertEquals("消息中心", title(msg));
        assertEquals(View.GONE, msg.topbar.findViewById(R.id.btn_st_right).getVisibility());
        assertEquals(View.GONE, row(msg, 0).findViewById(R.id.flag_iv).getVisibility());
        msg.finish();

        // After the restart and resume, the main screen's count must reach 0 and its badge must be
        // hidden.
        c.restart().resume();
        waitFor(() -> main.msgCount.getCount() == 0);
        assertEquals(View.GONE, main.msgCountView.getVisibility());
    }

    @Test
    public void tappedRowOpensItsDetail() {
        login("wx-detail", "Detail");
        MsgActivity msg = messages();
        click(row(msg, 1));
        // Tapping row 1 starts MsgDetailActivity, and the detail shows that second message's
        // title, time and content.
        Intent open = nextStarted();
        assertEquals(MsgDetailActivity.class.getName(), open.getComponent().getClassName());
        MsgDetailActivity detail = start(MsgDetailActivity.class, open);
        assertEquals("学习计划上线", detail.tvMsgTitle.getText().toString());
        assertEquals("2024-03-05 10:30:00", detail.tvMsgTime.getText().toString());
        assertEquals("现在可以为图书或书单制定学习计划了。", detail.tvMsgContent.getText().toString());
    }

    @Test
    public void deleteTakesTheRowOffTheList() {
        login("wx-delete", "Delete");
        MsgActivity msg = messages();
        // The entity is kept so the test can check that this exact item left the list, not only
        // that the size dropped.
        MsgEntity second = msg.msgs.get(1);
        click(row(msg, 1).findViewById(R.id.delete_button));
        assertEquals(2, msg.msgs.size());
        assertFalse(msg.msgs.contains(second));
        // With three messages, deleting row 1 moves the former third message into row 1, so the
        // title at that position changes.
        assertNotEquals(second.getTitle(), text(row(msg, 1), R.id.msg_title_tv));
        assertEquals(2, msg.rvMsg.getAdapter().getItemCount());
    }
}
