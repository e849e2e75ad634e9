/*
 * Typeface provider for the main tab bar that reports neither normal nor selected tabs as bold, so
 * every tab keeps the same weight.
 */
package app.main;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.synoria.venus.user.mvp.ui.MainActivity;

public class TabInterceptor implements QMUITabSegment.TypefaceProvider {

    public final MainActivity activity;

    public TabInterceptor(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isNormalTabBold() {
        return false;
    }

    @Override
    public boolean isSelectedTabBold() {
        return false;
    }
}
