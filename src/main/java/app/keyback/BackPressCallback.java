package app.keyback;

/**
 * 返回键的回调类
 */
public interface BackPressCallback {

    /**
     * 在间隔时间内再次按下返回键
     */
    void onSingleBack();

    /**
     * 超过间隔时间后按下返回键
     */
    void onDoubleBack();
}
