/*
 * Application class whose onCreate adds nothing beyond BaseApplication's own start-up.
 */
package com.synoria.venus.user.app;

import me.jessyan.art.base.BaseApplication;

@SuppressWarnings("all")
public class XiDeApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
