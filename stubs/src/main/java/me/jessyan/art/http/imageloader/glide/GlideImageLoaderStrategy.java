// Stand-in for MVPArt's GlideImageLoaderStrategy (not served): loads the config's url into its ImageView with Glide.
package me.jessyan.art.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoaderStrategy {
    public void loadImage(Context context, ImageConfigImpl config) {
        RequestOptions options = config.placeholder != 0 ? new RequestOptions().placeholder(config.placeholder) : new RequestOptions();
        Glide.with(context).load(config.url).apply(options).into(config.imageView);
    }
}
