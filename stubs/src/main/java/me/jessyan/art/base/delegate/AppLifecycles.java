// Stand-in for MVPArt's AppLifecycles (not served).
package i.b.a.a.d;

import android.app.Application;
import android.content.Context;

public interface c_2 {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
