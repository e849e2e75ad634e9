// Stand-in for MVPArt's BaseApplication (not served): loads the ConfigModules named in the manifest, builds the app component, runs the injected lifecycles.
package me.jessyan.art.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.delegate.AppLifecycles;
import me.jessyan.art.di.component.DaggerAppComponent;
import me.jessyan.art.di.module.GlobalConfigModule;
import me.jessyan.art.integration.AppManager;
import me.jessyan.art.integration.ConfigModule;

public class BaseApplication extends Application {
    /**
     * A public field here, whereas MVPArt's BaseApplication hands out its component through
     * getAppComponent.
     */
    public DaggerAppComponent component;
    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) for (String key : meta.keySet())
                if ("ConfigModule".equals(meta.get(key))) modules.add((ConfigModule) Class.forName(key).newInstance());
        } catch (Exception e) {
            throw new RuntimeException("Unable to load the ConfigModules", e);
        }
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(base, appLifecycles);
            module.injectActivityLifecycle(base, activityLifecycles);
            module.injectFragmentLifecycle(base, fragmentLifecycles);
        }
        for (AppLifecycles lifecycle : appLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = new GlobalConfigModule.Builder();
        for (ConfigModule module : modules) module.applyOptions(this, builder);
        component = new DaggerAppComponent(this, builder);
        registerActivityLifecycleCallbacks(AppManager.getAppManager().init(this, fragmentLifecycles));
        for (ActivityLifecycleCallbacks callbacks : activityLifecycles) registerActivityLifecycleCallbacks(callbacks);
        for (AppLifecycles lifecycle : appLifecycles) lifecycle.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : appLifecycles) lifecycle.onTerminate(this);
    }
}
