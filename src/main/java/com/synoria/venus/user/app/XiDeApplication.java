package com.synoria.venus.user.app;

import i.b.a.a.b_2;

@SuppressWarnings("all")
public class XiDeApplication extends b_2 {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
