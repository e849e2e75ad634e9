// Stand-in for MVPArt's PermissionUtil.RequestPermission (not served), under our alias name and method names.
package framework.mvp.core.util;

import java.util.List;

public interface PermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied(List<String> permissions);

    void onPermissionDeniedForever(List<String> permissions);
}
