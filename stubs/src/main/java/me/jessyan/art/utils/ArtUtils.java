// Stand-in for MVPArt's ArtUtils and Preconditions (not served), merged under one minified name: app component, toasts, activities, lists, checks.
package d.a.a.a;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import framework.base.di.app.component.AppComponent;
import i.b.a.d.d_2;

import java.util.Collection;

public class a_2 {
    /** The app component. */
    public static AppComponent m(Context context) {
        return ((i.b.a.a.b_2) context.getApplicationContext()).component;
    }

    /** Shows a toast. */
    public static void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void a(Class<?> activityClass) {
        a(new Intent(d_2.d().context, activityClass));
    }

    public static void a(Intent intent) {
        d_2.d().startActivity(intent);
    }

    public static void a(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /** Is null. */
    public static boolean b(Object object) {
        return object == null;
    }

    /** Throws with the message when null. */
    public static void a(Object reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
    }

    public static boolean a(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean a(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
