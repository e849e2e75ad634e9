/*
 * Runs its whole check in the constructor. It requests only the permissions not yet granted, then
 * posts the count of those permissions to the main looper instead of reporting it at once. Because
 * of the post, a caller can construct the helper and set onPermissionResultListener on the next
 * line, and the listener still fires on a later turn of the main thread. The count is taken before
 * the dialog appears, so it shows the state before asking, not the user's answer.
 */
package app.common.core.feature.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the camera and storage permissions that picking an avatar needs, then reports on the main
 * thread how many of them were missing when asked (0 = all granted already).
 */
public class PermissionHelper {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Read only when the posted runnable runs; if it is still null by then, the result is dropped.
     */
    public OnPermissionResultListener onPermissionResultListener;

    public PermissionHelper(final Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String p : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (!missing.isEmpty()) {
            // Request code 1; the user's choice comes back through the activity's
            // onRequestPermissionsResult, not through this helper.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        }
        // Example: camera granted and storage not gives 1; both already granted gives 0, and no
        // dialog is shown.
        final int result = missing.size();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (onPermissionResultListener != null) {
                    onPermissionResultListener.onPermissionResult(result);
                }
            }
        });
    }

    public interface OnPermissionResultListener {
        void onPermissionResult(int permission);
    }
}
