/*
 * Mostly thin wrappers over ArtUtils, plus key-value storage. putObject writes Gson text under a
 * key and getObject parses it back into the given class. Both use the "app_store" preferences,
 * reached through the context AppManager holds. Writes use commit, so they block until the data is
 * on disk and return whether that worked. requestPermission splits a denial into never-ask-again
 * and ordinary failure, and the cache helpers walk folders recursively.
 */
package common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.art.integration.AppManager;

import java.io.File;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app's static helpers: the app component, key-value storage (JSON in the app's
 * SharedPreferences), emptiness checks, starting activities, toasts, lists, runtime permissions and
 * the cache folders.
 */
public class AppUtils {
    private static final Gson GSON = new Gson();

    public static AppComponent obtainAppComponent(Context context) {
        return ArtUtils.obtainAppComponentFromContext(context);
    }

    public static void startActivity(Class<?> activityClass) {
        ArtUtils.startActivity(activityClass);
    }

    public static void startActivity(Intent intent) {
        ArtUtils.startActivity(intent);
    }

    public static void showToast(Context context, String text) {
        ArtUtils.makeText(context, text);
    }

    /** True for null, an empty text, collection or map. */
    public static boolean isEmpty(Object object) {
        // && binds tighter than ||, so each type test pairs with its own emptiness test. Any other
        // object, an array included, counts as non-empty.
        return object == null || object instanceof CharSequence && ((CharSequence) object).length() == 0
                || object instanceof Collection && ((Collection<?>) object).isEmpty()
                || object instanceof Map && ((Map<?, ?>) object).isEmpty();
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        ArtUtils.configRecyclerView(recyclerView, layoutManager);
    }

    /** Asks for the permissions not yet granted and tells the callback the outcome; errors go to the handler. */
    public static void requestPermission(final PermissionUtil.RequestPermission callback, final RxPermissions rxPermissions,
                                         final RxErrorHandler errorHandler, String... permissions) {
        // The emitted value is used as the list of denied permissions; an empty list means
        // everything was granted.
        rxPermissions.request(permissions).subscribe(denied -> {
            if (denied.isEmpty()) {
                callback.onRequestPermissionSuccess();
                return;
            }
            // A denied permission that no longer shows a rationale is taken as never-ask-again.
            // The first such permission ends the loop with that callback, and the full denied list
            // is passed on. Only when none qualifies is it an ordinary failure.
            for (String permission : denied) {
                if (!rxPermissions.shouldShowRequestPermissionRationale(permission)) {
                    callback.onRequestPermissionFailureWithAskNeverAgain(denied);
                    return;
                }
            }
            callback.onRequestPermissionFailure(denied);
        }, errorHandler::handleError);
    }

    /**
     * Deletes depth first, because a folder can only be removed once it is empty. The return value
     * says only whether dir itself was removed, and it is false for null.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null) return false;
        File[] children = dir.listFiles();
        // listFiles gives null for a plain file or a folder that can't be listed; such an entry
        // goes straight to delete.
        if (children != null) for (File child : children) deleteDir(child);
        return dir.delete();
    }

    /** The size of the internal and external cache folders, as "0.0KB" or "1.2MB". */
    public static String getCacheSize(Context context) {
        // A missing cache folder (null) counts as 0. Example: 3,145,728 bytes is 3072.0 KB, which
        // is not under 1024, so the text is "3.0MB"; 512 bytes gives "0.5KB".
        double kb = (sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir())) / 1024.0;
        return kb < 1024 ? String.format(Locale.US, "%.1fKB", kb) : String.format(Locale.US, "%.1fMB", kb / 1024);
    }

    private static long sizeOf(File file) {
        if (file == null) return 0;
        File[] children = file.listFiles();
        // A plain file, or a folder that can't be listed, adds its own length.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += sizeOf(child);
        return size;
    }

    public static boolean putObject(String key, Object value) {
        return store().edit().putString(key, GSON.toJson(value)).commit();
    }

    public static <T> T getObject(String key, Class<T> type) {
        // A key never written gives a null string, which Gson turns into null rather than
        // throwing.
        return GSON.fromJson(store().getString(key, null), type);
    }

    public static boolean putBoolean(String key, boolean value) {
        return store().edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    private static SharedPreferences store() {
        // Depends on AppManager already holding a context; each call asks for the same named
        // preferences again.
        return AppManager.getAppManager().context.getSharedPreferences("app_store", Context.MODE_PRIVATE);
    }
}
