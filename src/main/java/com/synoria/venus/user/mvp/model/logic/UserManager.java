/*
 * Lazily created singleton that stores a UserEntity, a QiniuToken, a ConfigEntity and a privacy
 * flag through AppUtils under fixed string keys, and reads them back. Each save method returns
 * AppUtils' boolean result. getQiniu and getConfig return a fresh empty object when the stored
 * lookup yields null, while getUser passes on whatever AppUtils returns. isLogin builds on getUser
 * by checking the stored user's uid.
 */
package com.synoria.venus.user.mvp.model.logic;

import com.synoria.venus.user.mvp.model.entity.ConfigEntity;
import com.synoria.venus.user.mvp.model.entity.QiniuToken;
import com.synoria.venus.user.mvp.model.entity.UserEntity;

import common.utils.AppUtils;

public class UserManager {

    public static final String KEY_USER = "user";
    public static final String KEY_QINIU = "qiniu";
    public static final String KEY_CONFIG = "config";
    public static final String KEY_PRIVACY = "privacy";

    public boolean savePrivacy(boolean privacy) {
        return AppUtils.putBoolean(KEY_PRIVACY, privacy);
    }

    public boolean getPrivacy() {
        // Returns false when nothing has been stored under the privacy key.
        return AppUtils.getBoolean(KEY_PRIVACY, false);
    }

    public static UserManager sUserManager;

    public static UserManager get() {
        if (sUserManager == null) {
            synchronized (UserManager.class) { //同步锁加上同步代码块的双重判断,就是这个双重检查,确保了在多线程环境下,也只会创建一个实例
                if (sUserManager == null) {
                    sUserManager = new UserManager();
                }
            }
        }
        return sUserManager;
    }

    public boolean saveUser(UserEntity user) {
        return AppUtils.putObject(KEY_USER, user);
    }

    public UserEntity getUser() {
        return AppUtils.getObject(KEY_USER, UserEntity.class);
    }

    /**
     * Counts as logged in only when a user is stored and its uid is non-empty by AppUtils.isEmpty;
     * the first check stops getUid being called on a missing user.
     */
    public boolean isLogin() {
        UserEntity user = getUser();
        if (AppUtils.isEmpty(user)) {
            return false;
        }
        return !AppUtils.isEmpty(user.getUid());
    }

    public boolean saveQiniu(QiniuToken qiniuToken) {
        return AppUtils.putObject(KEY_QINIU, qiniuToken);
    }

    public QiniuToken getQiniu() {
        QiniuToken qiniuToken = AppUtils.getObject(KEY_QINIU, QiniuToken.class);
        if (qiniuToken == null) {
            return new QiniuToken();
        }
        return qiniuToken;
    }

    public boolean saveConfig(ConfigEntity configEntity) {
        return AppUtils.putObject(KEY_CONFIG, configEntity);
    }

    public ConfigEntity getConfig() {
        ConfigEntity configEntity = AppUtils.getObject(KEY_CONFIG, ConfigEntity.class);
        if (configEntity == null) {
            return new ConfigEntity();
        }
        return configEntity;
    }

}
