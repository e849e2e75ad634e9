package com.synoria.venus.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.synoria.venus.user.mvp.model.entity.UserEntity;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;

import app.upload.QiniuUploader;
import common.utils.AppUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import server.BackendServer;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app under Robolectric against one backend stand-in per test class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty("app.server.url", server.baseUrl());
        System.setProperty("qiniu.upload.host", "127.0.0.1:" + server.port());
        // The uploader is a process-wide singleton holding the upload host of the server it first saw.
        QiniuUploader.instance = null;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets the answers that a test's screens still await arrive within it, not in the next test's set-up. */
    @After
    public void settle() {
        long end = System.currentTimeMillis();
        waitFor(() -> server.quietFor(200) && System.currentTimeMillis() - end >= 200);
    }

    public interface Condition {
        boolean holds();
    }

    /** Runs the main looper until the condition holds (requests answer on the main thread). */
    public static void waitFor(Condition condition) {
        long deadline = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        boolean holds;
        while (!(holds = condition.holds()) && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached in time", holds);
    }

    /** Clicks as a person would: ButterKnife lets the next click through only after the looper ran. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static ApiPresenter presenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(RuntimeEnvironment.getApplication()));
    }

    /** The i-th row of a list, laid out on a whole screen. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(i);
    }

    /** Runs one of the app's presenter calls and waits for its answer; returns the text it showed, if any. */
    public static String call(Consumer<Message> request) {
        final String[] text = new String[1];
        final boolean[] done = new boolean[1];
        request.accept(Message.obtain(new IView() {
            public void handleMessage(Message message) {
                done[0] = true;
            }

            public void showMessage(String answer) {
                text[0] = answer;
                done[0] = true;
            }

            public void showLoading() {
            }

            public void hideLoading() {
            }
        }, null));
        waitFor(() -> done[0]);
        return text[0];
    }

    /** Logs in through the app's own login call, as the sign-in screen does, and returns the stored user. */
    public static UserEntity login(String openid, String nickname) {
        call(message -> presenter().thirdPartyLogin(message, openid, null, "1", nickname));
        return UserManager.get().getUser();
    }

    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    /** The next activity that the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
