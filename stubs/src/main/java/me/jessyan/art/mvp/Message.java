// Stand-in for MVPArt's Message (not served): the request code, its payload and the view it goes back to.
package me.jessyan.art.mvp;

import android.os.Handler;
import android.os.Looper;

public class Message {
    public int what;
    /** Payload. */
    public Object obj;
    private IView target;

    public static Message obtain(IView target, Object payload) {
        return obtain(target, 0, payload);
    }

    public static Message obtain(IView target, int what, Object payload) {
        Message message = new Message();
        message.target = target;
        message.what = what;
        message.obj = payload;
        return message;
    }

    /** The target view. */
    public IView getTarget() {
        return target;
    }

    /** Hands this message to the target view's handler on the main thread. */
    public void handleMessageToTarget() {
        if (Looper.myLooper() == Looper.getMainLooper()) target.handleMessage(this);
        else new Handler(Looper.getMainLooper()).post(() -> target.handleMessage(this));
    }
}
