// Stand-in for MVPArt's AppModule.GsonConfiguration (not served).
package i.b.a.b.b;

import android.content.Context;

import com.google.gson.GsonBuilder;

public interface a_2 {
    void configGson(Context context, GsonBuilder builder);
}
