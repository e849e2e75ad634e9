/*
 * Turns back-key presses into two callbacks depending on the time since the last press that
 * started a new window: a press after the interval calls onDoubleBack and restarts the window, a
 * press inside it calls onSingleBack.
 */
package app.keyback;

import android.view.KeyEvent;

public class DoubleBackHandler {
    /**
     * Starts at 0, so the first press always lands outside the interval.
     */
    public long lastBackTime = 0;//上次点击的时间
    /**
     * The constructor always overwrites this default.
     */
    public int intervalMillis = 1000;
    public BackPressCallback callback;


    public DoubleBackHandler(BackPressCallback callback, int intervalMillis) {
        this.callback = callback;
        this.intervalMillis = intervalMillis;
    }

    /**
     * 按键事件
     *
     * @param keyCode 键盘编号
     * @param event   event
     * @return boolean 是否已经处理
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Only key-down of the back key is handled; the matching key-up and all other keys return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - lastBackTime) > intervalMillis) {
                // 调用回调
                callback.onDoubleBack();
                // Only this branch moves the window; e.g. with 1000 ms, presses at 5000, 5600 and
                // 5900 give onDoubleBack then onSingleBack twice, and a press at 6200 calls
                // onDoubleBack again.
                lastBackTime = System.currentTimeMillis();
            } else {
                // 调用回调
                callback.onSingleBack();
            }
            return true;
        }
        return false;
    }

}
