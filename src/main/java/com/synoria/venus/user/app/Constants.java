/*
 * Holds app-wide constants: the server base URL read by GlobalConfiguration, and folder paths
 * under one app directory on external storage.
 */
package com.synoria.venus.user.app;

import android.os.Environment;

/**
 * ================================================
 * 放置的都是项目中一些可能被用到的常量
 * <p>
 * <p>
 * ================================================
 */
@SuppressWarnings("all")
public interface Constants {
    String SERVER_IP = "http://203.0.113.10:9000/xide-api/";
    /**
     * This is evaluated once, when the interface is first loaded, so every path below is fixed
     * from that moment.
     */
    String BASE_LOCAL_PATH = Environment.getExternalStorageDirectory().getPath() + "/XiDe";
    String DEVICE_ID_PATH = BASE_LOCAL_PATH + "/.Id";
    String LOG_PATH = BASE_LOCAL_PATH + "/Log";
    String TEMP_PATH = BASE_LOCAL_PATH + "/Temp";
    String SAVE_PATH = BASE_LOCAL_PATH + "/Save";
    String PHOTO_DIR = BASE_LOCAL_PATH + "/Photo";
    String PRIVACY = "PRIVACY";
    String LOG_PREFIX = "xide_%s->";
}
