// Stand-in for the X5 pre-init callback that YCWebView's X5WebUtils.init hands to QbSdk (an anonymous
// class there; not served): nothing to report without the X5 engine.
package com.ycbjie.webviewlib;

import com.tencent.smtt.sdk.QbSdk;

public class X5PreInitCallback implements QbSdk.PreInitCallback {
    @Override
    public void onCoreInitFinished() {
    }

    @Override
    public void onViewInitFinished(boolean x5Core) {
    }
}
