// Stand-in for MVPArt's ArtUtils (not served): app component, toasts, activities, lists, emptiness checks.
package me.jessyan.art.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Collection;

import me.jessyan.art.base.BaseApplication;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.integration.AppManager;

public class ArtUtils {
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((BaseApplication) context.getApplicationContext()).component;
    }

    public static void makeText(Context context, String text) {
        // This makes a new toast on each call, whereas MVPArt's makeText reuses one toast and
        // replaces its text.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(AppManager.getAppManager().context, activityClass));
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /** Is null. */
    public static boolean isEmpty(Object object) {
        return object == null;
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
