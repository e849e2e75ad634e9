/*
 * Tests the launch flow from splash through privacy consent to the main screen, plus the
 * back-to-exit rule and the crash handler setup. Splash loads the server config and picks
 * PrivacyActivity or MainActivity based on the stored privacy flag. The agreement link is followed
 * from its span into WebActivity's WebView. Where an activity is started from asynchronous work,
 * the tests poll for it with awaitStarted.
 */
package com.synoria.venus.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.ui.ErrorActivity;
import com.synoria.venus.user.mvp.ui.MainActivity;
import com.synoria.venus.user.mvp.ui.WebActivity;
import com.synoria.venus.user.mvp.ui.launch.PrivacyActivity;
import com.synoria.venus.user.mvp.ui.launch.SplashActivity;

import app.main.launch.PrivacyPolicyItem;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The launch flow: splash, privacy, agreements, exit, crash screen. */
public class LaunchTest extends AppTestBase {

    /**
     * A one-element array holds the result because a lambda cannot assign a local; the poll stops
     * at the first non-null Intent, which is then returned.
     */
    private static Intent awaitStarted() {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    @Test
    public void splashLoadsConfigThenOpensPrivacyOnFirstRun() {
        start(SplashActivity.class);
        assertEquals(PrivacyActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // The privacy URL is built from the test server's base URL, which shows that the config
        // came from that server during splash.
        assertEquals(server.baseUrl() + "static/privacy.html", UserManager.get().getConfig().getPrivacyUrl());
    }

    @Test
    public void splashOpensMainOncePrivacyWasAccepted() {
        // With the flag already stored, splash skips the privacy screen.
        UserManager.get().savePrivacy(true);
        start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void agreeTicksBothBoxesThenStoresTheFlagAndOpensMain() {
        PrivacyActivity privacy = start(PrivacyActivity.class);
        // The first tap only ticks both boxes; the flag stays false until a second tap, once both
        // are ticked, stores it and opens main.
        click(privacy.btnAgree);
        assertTrue(privacy.cbPrivacy.isChecked() && privacy.cbUser.isChecked());
        assertFalse(UserManager.get().getPrivacy());
        click(privacy.btnAgree);
        assertTrue(UserManager.get().getPrivacy());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void agreementLinkOpensWebActivityWithItsUrl() {
        // Splash runs first so that the config, and with it the privacy URL the span reads, is
        // loaded before PrivacyActivity builds its text.
        start(SplashActivity.class);
        awaitStarted();
        PrivacyActivity privacy = start(PrivacyActivity.class);
        Spanned text = (Spanned) privacy.tvPrivacy.getText();
        // The privacy text carries clickable PrivacyPolicyItem spans; the first span is taken and
        // clicked directly, as a tap on it would.
        PrivacyPolicyItem link = text.getSpans(0, text.length(), PrivacyPolicyItem.class)[0];
        link.onSpanClick(privacy.tvPrivacy);
        Intent web = nextStarted();
        String url = UserManager.get().getConfig().getPrivacyUrl();
        assertEquals(url, web.getStringExtra("url"));
        // The Intent from the link is fed back in to start WebActivity; its webView container
        // holds the real WebView as child 0.
        WebActivity activity = start(WebActivity.class, web);
        WebView page = (WebView) activity.webView.getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void secondBackWithinTheWindowExitsAndASingleOneDoesNot() {
        MainActivity main = start(MainActivity.class);
        // Both back presses are sent at once, so the second falls within the exit window; one
        // press only shows the toast and keeps the activity open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /** Each test's app start installs the crash handler anew; an earlier test class's install is forgotten. */
    @BeforeClass
    public static void forgetTheCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void crashScreenIsInstalledIsErrorActivityAndRestartsMain() {
        // The handler is matched by its package prefix, so any handler class from the crash
        // library passes.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("cat.ereza.customactivityoncrash"));
        CaocConfig config = CustomActivityOnCrash.getConfig();
        assertEquals(ErrorActivity.class, config.getErrorActivityClass());
        assertEquals(MainActivity.class, config.getRestartActivityClass());
    }
}
