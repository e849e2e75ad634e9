// Stand-in for MVPArt's AppManager (not served): tracks the app's activities, starts and finishes them, and registers the injected fragment callbacks on each FragmentActivity.
package i.b.a.d;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import android.view.View;

import butterknife.ButterKnife;
import i.b.a.a.d.f_2;
import i.b.a.a.d.g_2;
import i.b.a.e.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d_2 implements Application.ActivityLifecycleCallbacks {
    private static final d_2 INSTANCE = new d_2();
    /** Tag. */
    public String a = "AppManager";
    /** The resumed activity. */
    public Activity d;
    public Application context;
    private final List<Activity> activities = new ArrayList<>();
    private List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    /** The presenter created for each live activity and fragment, ended when it is destroyed. */
    private final Map<Object, c_2> presenters = new HashMap<>();

    /** What MVPArt's fragment delegate does for an IFragment: presenter, view binding, init, end. */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentDelegate = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof g_2) ((g_2) f).a(created(f, ((g_2) f).c()));
        }

        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            if (f instanceof g_2) ButterKnife.bind(f, v);
        }

        @Override
        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof g_2) ((g_2) f).initData(savedInstanceState);
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            end(f);
        }
    };

    private synchronized <P extends c_2> P created(Object owner, P presenter) {
        if (presenter != null) presenters.put(owner, presenter);
        return presenter;
    }

    /** Ends the owner's presenter, which drops the requests it still awaits. */
    private synchronized void end(Object owner) {
        c_2 presenter = presenters.remove(owner);
        if (presenter != null) presenter.onDestroy();
    }

    protected d_2() {
    }

    public static d_2 d() {
        return INSTANCE;
    }

    public static d_2 getInstance() {
        return INSTANCE;
    }

    public d_2 a(Application application, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        context = application;
        this.fragmentLifecycles = fragmentLifecycles;
        return this;
    }

    /** The top activity. */
    public synchronized Activity b() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void startActivity(Intent intent) {
        Activity top = d != null ? d : b();
        if (top == null) context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        else top.startActivity(intent);
    }

    public synchronized void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) activity.finish();
        activities.clear();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        if (activity instanceof f_2) ((f_2) activity).a(created(activity, ((f_2) activity).c()));
        if (activity instanceof FragmentActivity)
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentDelegate, true);
        if (activity instanceof FragmentActivity) for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles)
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        d = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (d == activity) d = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (d == activity) d = null;
        end(activity);
    }
}
