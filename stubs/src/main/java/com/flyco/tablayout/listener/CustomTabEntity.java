// Stand-in for FlycoTabLayout's CustomTabEntity (not served): one tab's data.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
