// Stand-in for MVPArt's AppManager (not served): tracks the app's activities, starts and finishes them, registers the injected fragment callbacks on each FragmentActivity, and shows snackbars.
package me.jessyan.art.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;

import android.view.View;

import butterknife.ButterKnife;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.base.delegate.IActivity;
import me.jessyan.art.base.delegate.IFragment;
import me.jessyan.art.mvp.IPresenter;

/**
 * Unlike MVPArt's AppManager, which only keeps the activity list that its own lifecycle callbacks
 * feed it, this stub is itself the activity callbacks. It also makes each presenter, binds
 * fragment views and registers the fragment callbacks.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    public String TAG = "AppManager";
    /** The resumed activity. */
    public Activity mCurrentActivity;
    public Application context;
    private final List<Activity> activities = new ArrayList<>();
    private List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    /** The presenter created for each live activity and fragment, ended when it is destroyed. */
    private final Map<Object, IPresenter> presenters = new HashMap<>();

    /** What MVPArt's fragment delegate does for an IFragment: presenter, view binding, init, end. */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentDelegate = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof IFragment) ((IFragment) f).setPresenter(created(f, ((IFragment) f).obtainPresenter()));
        }

        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            if (f instanceof IFragment) ButterKnife.bind(f, v);
        }

        @Override
        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof IFragment) ((IFragment) f).initData(savedInstanceState);
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            end(f);
        }
    };

    private synchronized <P extends IPresenter> P created(Object owner, P presenter) {
        if (presenter != null) presenters.put(owner, presenter);
        return presenter;
    }

    /** Ends the owner's presenter, which drops the requests it still awaits. */
    private synchronized void end(Object owner) {
        IPresenter presenter = presenters.remove(owner);
        if (presenter != null) presenter.onDestroy();
    }

    protected AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public AppManager init(Application application, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        context = application;
        this.fragmentLifecycles = fragmentLifecycles;
        return this;
    }

    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void startActivity(Intent intent) {
        Activity top = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        if (top == null) context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        else top.startActivity(intent);
    }

    public synchronized void appExit() {
        // This only finishes the activities; MVPArt's appExit also ends the process.
        for (Activity activity : new ArrayList<>(activities)) activity.finish();
        activities.clear();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        if (activity instanceof IActivity) ((IActivity) activity).setPresenter(created(activity, ((IActivity) activity).obtainPresenter()));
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
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (mCurrentActivity == activity) mCurrentActivity = null;
        end(activity);
    }

    public static class SnackbarAction implements Action {
        private final AppManager manager;
        private final String message;
        private final boolean isLong;

        public SnackbarAction(AppManager manager, String message, boolean isLong) {
            this.manager = manager;
            this.message = message;
            this.isLong = isLong;
        }

        @Override
        public void run() {
            Activity activity = manager.mCurrentActivity != null ? manager.mCurrentActivity : manager.getTopActivity();
            if (activity != null) Snackbar.make(activity.findViewById(android.R.id.content), message,
                    isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
        }
    }
}
