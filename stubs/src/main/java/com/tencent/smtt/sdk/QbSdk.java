// Stand-in for Tencent X5's QbSdk (X5 is not used here; X5WebView runs on the platform WebView): the
// init does nothing.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public static void initX5Environment(Context context, PreInitCallback callback) {
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5Core);
    }
}
