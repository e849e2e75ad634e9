// Stand-in for MVPArt's ImageLoader (not served): hands each load to the configured strategy.
package me.jessyan.art.http.imageloader;

import android.content.Context;

import me.jessyan.art.http.imageloader.glide.GlideImageLoaderStrategy;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.Preconditions;

public class ImageLoader {
    /**
     * Takes only the Glide strategy, whereas MVPArt's loader takes any strategy.
     */
    public GlideImageLoaderStrategy mStrategy;

    public ImageLoader(GlideImageLoaderStrategy strategy) {
        mStrategy = strategy;
    }

    public void loadImage(Context context, ImageConfigImpl config) {
        Preconditions.checkNotNull(mStrategy, "Please set an image loader strategy in the ConfigModule's applyOptions");
        mStrategy.loadImage(context, config);
    }
}
