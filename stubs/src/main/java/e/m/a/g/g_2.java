// Stand-in for QMUI's util.QMUIStatusBarHelper (minified e.m.a.g.g_2; QMUI 1.x is not served): translucent status bar and its icon colour.
package e.m.a.g;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class g_2 {
    /** translucent(Activity): the status bar shows the window behind it. */
    public static void c(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** setStatusBarLightMode(Activity): dark status bar icons. */
    public static boolean b(Activity activity) {
        return lightIcons(activity, false);
    }

    /** setStatusBarDarkMode(Activity): light status bar icons. */
    public static boolean a(Activity activity) {
        return lightIcons(activity, true);
    }

    private static boolean lightIcons(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
