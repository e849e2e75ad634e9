// Stand-in for MVPArt's GlideImageLoaderStrategy (not served): loads the config's url into its ImageView with Glide.
package i.b.a.c.d.e;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.glide.options.g_2;

public class c_2 {
    public void a(Context context, g_2 config) {
        RequestOptions options = config.c != 0 ? new RequestOptions().placeholder(config.c) : new RequestOptions();
        Glide.with(context).load(config.a).apply(options).into(config.b);
    }
}
