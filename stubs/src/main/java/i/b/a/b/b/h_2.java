// Stand-in for MVPArt's ClientModule.RetrofitConfiguration (not served).
package i.b.a.b.b;

import android.content.Context;

import retrofit2.Retrofit;

public interface h_2 {
    void configRetrofit(Context context, Retrofit.Builder builder);
}
