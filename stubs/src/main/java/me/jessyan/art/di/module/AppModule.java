// Stand-in for MVPArt's AppModule (not served): its GsonConfiguration callback.
package me.jessyan.art.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class AppModule {
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
