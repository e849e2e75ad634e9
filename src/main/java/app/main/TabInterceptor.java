package app.main;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.synoria.venus.user.mvp.ui.MainActivity;

/**
 * Both overrides return false for every call.
 */
public class TabInterceptor implements QMUITabSegment.m {

    public final MainActivity activity;

    public TabInterceptor(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }
}
