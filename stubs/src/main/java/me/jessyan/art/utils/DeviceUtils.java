// Stand-in for MVPArt's DeviceUtils (not served); the AppVersionUtils names extend it.
package i.b.a.f;

import android.content.Context;
import android.content.pm.PackageManager;

public class b_2 {
    /** dp to pixels. */
    public static float a(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dp2px(Context context, float dp) {
        return a(context, dp);
    }

    public static float dpToPx(Context context, float dp) {
        return a(context, dp);
    }

    /** The status bar height in pixels. */
    public static int a(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
