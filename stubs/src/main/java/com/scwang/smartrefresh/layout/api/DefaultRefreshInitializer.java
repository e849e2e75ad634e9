// Stand-in for SmartRefreshLayout's api.DefaultRefreshInitializer (not served): applied to every new layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
