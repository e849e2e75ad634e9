package com.synoria.venus.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.synoria.venus.user.mvp.model.entity.ConfigEntity;
import com.synoria.venus.user.mvp.model.logic.UserManager;

import i.b.a.e.e_2;
import me.jessyan.art.mvp.Message;

import org.junit.Test;

/** Presenter requests go through the app's framework to the backend stand-in and come back to the view. */
public class ApiPresenterTest extends AppTestBase {

    /** A view that keeps what the presenter hands it. */
    static class ViewSpy implements e_2 {
        Message message;
        String text;

        @Override
        public void a(Message message) {
            this.message = message;
        }

        @Override
        public void a(String text) {
            this.text = text;
        }

        @Override
        public void h() {
        }

        @Override
        public void g() {
        }
    }

    private static void awaitAnswer(ViewSpy view) {
        waitFor(() -> view.message != null || view.text != null);
    }
    @Test
    public void configReachesTheViewAndIsStored() {
        ViewSpy view = new ViewSpy();
        presenter().loadConfig(Message.a(view, 7, null));
        awaitAnswer(view);
        assertEquals(7, view.message.a);
        ConfigEntity config = (ConfigEntity) view.message.f;
        assertEquals(server.baseUrl() + "static/privacy.html", config.getPrivacyUrl());
        assertEquals(config.getPrivacyUrl(), new UserManager().getConfig().getPrivacyUrl());
    }

    @Test
    public void failureAnswerReachesTheViewAsItsMessage() {
        ViewSpy view = new ViewSpy();
        presenter().loadBookByIsbn(Message.a(view, 1, null), "0000000000000");
        awaitAnswer(view);
        assertEquals("未找到ISBN为0000000000000的图书", view.text);
        assertNull(view.message);
    }

    @Test
    public void userStaysLoggedInAcrossInstances() {
        assertFalse(new UserManager().isLogin());
        ViewSpy view = new ViewSpy();
        presenter().thirdPartyLogin(Message.a(view, null), "openid-test", null, "1", "测试读者");
        awaitAnswer(view);
        assertEquals("注册成功", view.text);
        UserManager fresh = new UserManager();
        assertTrue(fresh.isLogin());
        assertTrue(fresh.getUser().getUid().startsWith("u"));
    }
}
