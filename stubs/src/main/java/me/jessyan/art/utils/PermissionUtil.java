// Stand-in for MVPArt's PermissionUtil (not served): its RequestPermission callback.
package me.jessyan.art.utils;

import java.util.List;

public class PermissionUtil {
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }
}
