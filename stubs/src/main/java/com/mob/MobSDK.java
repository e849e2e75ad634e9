// Stand-in for MobSDK's init (not served): nothing to register with without the Mob host.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
