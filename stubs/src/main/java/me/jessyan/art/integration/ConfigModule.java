// Stand-in for MVPArt's ConfigModule (not served): the app's global configuration, named in the manifest's meta-data.
package i.b.a.d;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import i.b.a.a.d.c_2;
import i.b.a.b.b.r;

import java.util.List;

public interface e_2 {
    void applyOptions(Context context, r.a_2 builder);

    void injectAppLifecycle(Context context, List<c_2> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
