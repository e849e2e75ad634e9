// Stand-in for MVPArt's PermissionUtil.RequestPermission (not served), under our other alias name and method names.
package framework.mvp.core.permission;

import java.util.List;

public interface PermissionCallback extends framework.mvp.core.util.PermissionCallback {
    void onGranted();

    void onDenied(List<String> permissions);

    void onNeverAskAgain(List<String> permissions);

    default void onPermissionGranted() {
        onGranted();
    }

    default void onPermissionDenied(List<String> permissions) {
        onDenied(permissions);
    }

    default void onPermissionDeniedForever(List<String> permissions) {
        onNeverAskAgain(permissions);
    }
}
