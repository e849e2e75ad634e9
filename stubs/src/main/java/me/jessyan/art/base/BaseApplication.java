// Stand-in for MVPArt's BaseApplication (not served): loads the ConfigModules named in the manifest, builds the app component, runs the injected lifecycles.
package i.b.a.a;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import i.b.a.a.d.c_2;
import i.b.a.b.b.r;
import i.b.a.d.d_2;
import i.b.a.d.e_2;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends Application {
    public i.b.a.b.a.b_2 component;
    private final List<e_2> modules = new ArrayList<>();
    private final List<c_2> appLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) for (String key : meta.keySet())
                if ("ConfigModule".equals(meta.get(key))) modules.add((e_2) Class.forName(key).newInstance());
        } catch (Exception e) {
            throw new RuntimeException("Unable to load the ConfigModules", e);
        }
        for (e_2 module : modules) {
            module.injectAppLifecycle(base, appLifecycles);
            module.injectActivityLifecycle(base, activityLifecycles);
            module.injectFragmentLifecycle(base, fragmentLifecycles);
        }
        for (c_2 lifecycle : appLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        r.a_2 builder = new r.a_2();
        for (e_2 module : modules) module.applyOptions(this, builder);
        component = new i.b.a.b.a.b_2(this, builder);
        registerActivityLifecycleCallbacks(d_2.d().a(this, fragmentLifecycles));
        for (ActivityLifecycleCallbacks callbacks : activityLifecycles) registerActivityLifecycleCallbacks(callbacks);
        for (c_2 lifecycle : appLifecycles) lifecycle.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (c_2 lifecycle : appLifecycles) lifecycle.onTerminate(this);
    }
}
