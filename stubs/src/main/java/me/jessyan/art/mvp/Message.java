// Stand-in for MVPArt's Message (not served), with its minified members: what `a`, payload `f`, target `a()`, delivery `b()`.
package me.jessyan.art.mvp;

import android.os.Handler;
import android.os.Looper;

public class Message {
    /** What. */
    public int a;
    /** Payload. */
    public Object f;
    private IView target;

    public static Message a(IView target, Object payload) {
        return a(target, 0, payload);
    }

    public static Message a(IView target, int what, Object payload) {
        Message message = new Message();
        message.target = target;
        message.a = what;
        message.f = payload;
        return message;
    }

    /** The target view. */
    public IView a() {
        return target;
    }

    /** Hands this message to the target view's handler on the main thread. */
    public void b() {
        if (Looper.myLooper() == Looper.getMainLooper()) target.handleMessage(this);
        else new Handler(Looper.getMainLooper()).post(() -> target.handleMessage(this));
    }
}
