// Stand-in for MVPArt's Message (not served): the request code, its payload and the view it goes back to.
package me.jessyan.art.mvp;

import android.os.Handler;
import android.os.Looper;

import i.b.a.e.e_2;

public class Message {
    public int what;
    /** Payload. */
    public Object obj;
    private e_2 target;

    public static Message obtain(e_2 target, Object payload) {
        return obtain(target, 0, payload);
    }

    public static Message obtain(e_2 target, int what, Object payload) {
        Message message = new Message();
        message.target = target;
        message.what = what;
        message.obj = payload;
        return message;
    }

    /** The target view. */
    public e_2 getTarget() {
        return target;
    }

    /** Hands this message to the target view's handler on the main thread. */
    public void handleMessageToTarget() {
        if (Looper.myLooper() == Looper.getMainLooper()) target.a(this);
        else new Handler(Looper.getMainLooper()).post(() -> target.a(this));
    }
}
