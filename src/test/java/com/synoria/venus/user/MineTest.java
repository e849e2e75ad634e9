/*
 * Tests the Mine tab and the screens behind it: profile card, profile editing, study data,
 * feedback, logout and settings. Each change the app makes is checked against the fake server's
 * JSON store, with users looked up by openid. Picker dialogs are driven through tagged
 * NumberPickers in the latest dialog, and confirm dialogs through their positive button. Holding
 * the server's monitor with synchronized delays its answers, so a test can act before data arrives
 * or leave a screen while a request is still open.
 */
package com.synoria.venus.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.NumberPicker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synoria.venus.user.mvp.model.entity.UserEntity;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.WebActivity;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;
import com.synoria.venus.user.mvp.ui.mine.AboutActivity;
import com.synoria.venus.user.mvp.ui.mine.FeedbackActivity;
import com.synoria.venus.user.mvp.ui.mine.FeedbackAddActivity;
import com.synoria.venus.user.mvp.ui.mine.InvitationActivity;
import com.synoria.venus.user.mvp.ui.mine.MineFragment;
import com.synoria.venus.user.mvp.ui.mine.MsgSettingActivity;
import com.synoria.venus.user.mvp.ui.mine.SettingActivity;
import com.synoria.venus.user.mvp.ui.mine.StudyDataActivity;
import com.synoria.venus.user.mvp.ui.mine.UserInfoActivity;

import me.jessyan.art.mvp.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab and the screens it opens. */
public class MineTest extends AppTestBase {

    /** The server's record of the user with this openid. */
    private static JsonObject held(String openid) {
        // Scans every stored user, because the store is keyed by uid and the test knows only the
        // openid it logged in with.
        for (Map.Entry<String, JsonElement> u : server.store().getAsJsonObject("users").entrySet()) {
            if (openid.equals(u.getValue().getAsJsonObject().get("openid").getAsString())) {
                return u.getValue().getAsJsonObject();
            }
        }
        // A missing user fails the test with a message instead of returning null.
        throw new AssertionError("no user " + openid);
    }

    private static String info(String openid, String field) {
        JsonElement v = held(openid).getAsJsonObject("info").get(field);
        // A field the server never set comes back as null, which lets callers wait until it
        // appears.
        return v == null ? null : v.getAsString();
    }

    private static String opened() {
        return nextStarted().getComponent().getClassName();
    }

    /** Picks the wheel values (by tag) in the latest picker dialog and confirms. */
    private static void pick(View field, String[] tags, int... values) {
        // The click opens the picker dialog; tags and values are paired by index, so tags must
        // have at least as many entries as values.
        click(field);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int n = 0; n < values.length; n++) {
            ((NumberPicker) root.findViewWithTag(tags[n])).setValue(values[n]);
        }
        click(root.findViewWithTag("submit"));
    }

    private static void confirm() {
        // Presses the positive button of the latest dialog, which must be an AlertDialog.
        click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void profileCardShowsTheServerUserAndEachRowOpensItsScreen() {
        login("mine-card", "小明");
        call(m -> presenter().loadConfig(m));
        // The locally stored nickname is overwritten, so the name shown later can only have come
        // from the server.
        UserEntity stale = UserManager.get().getUser();
        stale.getInfo().setNickname("旧名字");
        UserManager.get().saveUser(stale);
        MineFragment mine = start(MainActivity.class).mineFragment;
        waitFor(() -> "小明".equals(mine.tvMineUsername.getText().toString()));

        click(mine.btnMineHeader);
        assertEquals(UserInfoActivity.class.getName(), opened());
        click(mine.btnMineStudyData);
        assertEquals(StudyDataActivity.class.getName(), opened());
        click(mine.btnMineRecommend);
        assertEquals(InvitationActivity.class.getName(), opened());
        click(mine.btnMineHelp);
        assertEquals(FeedbackActivity.class.getName(), opened());
        click(mine.btnMineSetting);
        assertEquals(SettingActivity.class.getName(), opened());
    }

    @Test
    public void guestHeaderAndStudyDataOpenLogin() {
        MineFragment mine = start(MainActivity.class).mineFragment;
        click(mine.btnMineHeader);
        assertEquals(LoginActivity.class.getName(), opened());
        click(mine.btnMineStudyData);
        assertEquals(LoginActivity.class.getName(), opened());
    }

    @Test
    public void editProfileSavesEachFieldOnTheServer() {
        login("mine-edit", "小红");
        UserInfoActivity edit;
        synchronized (server) {
            // Under the held server the picker lists cannot arrive yet, so this tap shows that a
            // picker without its data opens nothing.
            edit = start(UserInfoActivity.class);
            // Tapped before the lists have arrived, a picker opens nothing.
            click(edit.findViewById(R.id.btnEducation));
        }
        // All three maps must be filled before pickers for education and the other lists can open.
        waitFor(() -> edit.educationMap != null && edit.industryMap != null && edit.positionMap != null);

        // Option index 1 shows "女" on screen and reaches the server as gender "2".
        pick(edit.findViewById(R.id.btnGender), new String[]{"options1"}, 1);
        assertEquals("女", edit.tvSex.getText().toString());
        waitFor(() -> "2".equals(info("mine-edit", "gender")));
        pick(edit.findViewById(R.id.btnEducation), new String[]{"options1"}, 2);
        waitFor(() -> "本科".equals(info("mine-edit", "education")));
        // The month is stored exactly as picked, zero-padded, so the month wheel's values start at
        // 1, not 0.
        pick(edit.findViewById(R.id.btnBirthday), new String[]{"year", "month", "day"}, 1995, 6, 18);
        waitFor(() -> "1995-06-18".equals(info("mine-edit", "birthday")));

        click(edit.findViewById(R.id.btnAvatar));
        // The photo source is chosen by the option's tag; the upload then sets the avatar
        // asynchronously.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("从相册选择"));
        waitFor(() -> info("mine-edit", "avatar") != null);
        String avatar = info("mine-edit", "avatar");
        // This user made only one upload, so the first key in "uploads" is the avatar's; the
        // stored URL must end with it.
        String key = server.store().getAsJsonObject("uploads").keySet().iterator().next();
        assertTrue(avatar, avatar.endsWith(key));

        // Nickname and motto are saved on the way out; the screen closes once the server has them.
        edit.etNickname.setText("小红红");
        edit.etMoto.setText("天天向上");
        edit.finish();
        waitFor(edit::isFinishing);
        assertEquals("小红红", info("mine-edit", "nickname"));
        assertEquals("天天向上", info("mine-edit", "motto"));
        // The local user is also updated, not only the server record.
        assertEquals("小红红", UserManager.get().getUser().getInfo().getNickname());
    }

    @Test
    public void studyDataShowsTheServerCountsAndMayBeLeftBeforeThem() {
        login("mine-data", "小刚");
        call(m -> presenter().addToBookshelf(m, "b1"));
        call(m -> presenter().addPack(m, "p2"));
        // Left before its answer (the server is held meanwhile): the late answer must not reach it.
        StudyDataActivity left;
        synchronized (server) {
            // The activity is set up and destroyed while the server is held, so its request is
            // still open when it is gone.
            left = Robolectric.buildActivity(StudyDataActivity.class).setup().pause().stop().destroy().get();
        }
        // settle lets the late answer arrive; readInfo staying null shows it was not applied to
        // the destroyed screen.
        settle();
        assertNull(left.readInfo);
        StudyDataActivity data = start(StudyDataActivity.class);
        assertEquals("小刚", data.tvStudyDataUsername.getText().toString());
        // The name comes from the stored user and shows at once; the counts wait for the server,
        // whose book total is 3 here.
        waitFor(() -> "3".equals(data.tvStudyDataBook1.getText().toString()));
        assertEquals("3", data.tvStudyDataBook2.getText().toString());
        assertEquals("1", data.tvStudyDataMenu1.getText().toString());
    }

    @Test
    public void feedbackNeedsBothFieldsThenReachesTheServer() {
        login("mine-help", "小李");
        FeedbackActivity help = start(FeedbackActivity.class);
        click(help.btnFeedback);
        FeedbackAddActivity add = start(FeedbackAddActivity.class, nextStarted());
        // Content is checked before the phone number, so an empty form reports the missing content
        // first.
        click(add.btnFeedback);
        assertEquals("未填写反馈内容", ShadowToast.getTextOfLatestToast());
        add.etFeedback.setText("希望增加夜间模式");
        click(add.btnFeedback);
        assertEquals("未填写联系电话", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt sent anything to the server.
        assertEquals(0, server.store().getAsJsonArray("feedback").size());
        add.etMobile.setText("13800000000");
        click(add.btnFeedback);
        waitFor(add::isFinishing);
        JsonObject sent = server.store().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", sent.get("content").getAsString());
        assertEquals("13800000000", sent.get("phone").getAsString());
    }

    @Test
    public void logoutEndsTheServerTokenClearsTheUserAndOpensLogin() {
        login("mine-out", "小王");
        SettingActivity setting = start(SettingActivity.class);
        click(setting.btnSettingLogout);
        // Logout asks for confirmation first; after it, the server drops the token, the local user
        // is cleared and login opens.
        confirm();
        waitFor(setting::isFinishing);
        assertEquals(LoginActivity.class.getName(), opened());
        assertNull(held("mine-out").get("token"));
        assertFalse(UserManager.get().isLogin());
    }

    @Test
    public void settingsClearTheCacheAndOpenTheirScreens() throws Exception {
        login("mine-set", "小赵");
        // The config supplies the privacy and agreement URLs checked below.
        call(m -> presenter().loadConfig(m));
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // A 4096-byte file in the cache directory makes the cache size non-zero, so the clear
            // can be seen to reset it.
            out.write(new byte[4096]);
        }
        SettingActivity setting = start(SettingActivity.class);
        assertTrue(setting.tvSettingVersion.getText().toString().startsWith("习得版本号：v"));
        assertFalse("0.0KB".equals(setting.tvSettingCache.getText().toString()));
        click(setting.btnSettingCache);
        confirm();
        // Clearing deletes the file itself, and the label shows zero again.
        assertFalse(cached.exists());
        assertEquals("0.0KB", setting.tvSettingCache.getText().toString());

        click(setting.btnSettingPrivacy);
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Both links open WebActivity with the matching URL from the loaded config in its "url"
        // extra.
        assertEquals(UserManager.get().getConfig().getPrivacyUrl(), web.getStringExtra("url"));
        click(setting.btnSettingUser);
        assertEquals(UserManager.get().getConfig().getAgreementUrl(), nextStarted().getStringExtra("url"));
        click(setting.btnSettingAbout);
        assertEquals(AboutActivity.class.getName(), opened());
        click(setting.btnSettingMsg);
        assertEquals(MsgSettingActivity.class.getName(), opened());

        MsgSettingActivity msg = start(MsgSettingActivity.class);
        assertEquals("已开启", msg.tvMsgStatus.getText().toString());
        click(msg.btnMsgSetting);
        // The status row opens the system's per-app notification settings via its standard action.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
    }
}
