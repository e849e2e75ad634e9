// Stand-in for MVPArt's ClientModule.OkhttpConfiguration (not served).
package i.b.a.b.b;

import android.content.Context;

import okhttp3.OkHttpClient;

public interface g_2 {
    void configOkhttp(Context context, OkHttpClient.Builder builder);
}
