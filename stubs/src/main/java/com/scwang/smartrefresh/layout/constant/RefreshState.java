// Stand-in for SmartRefreshLayout's constant.RefreshState (not served for the support library).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
