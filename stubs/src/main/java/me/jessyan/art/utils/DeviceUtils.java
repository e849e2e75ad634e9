// Stand-in for MVPArt's DeviceUtils (not served).
package me.jessyan.art.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Converts dp to pixels and reads the status bar height and version name.
 */
public class DeviceUtils {
    public static float dpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getStatusBarHeight(Context context) {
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
