// Stand-in for MVPArt's ImageConfigImpl (not served).
package me.jessyan.art.http.imageloader.glide;

import android.widget.ImageView;

public class ImageConfigImpl {
    public String url;
    public ImageView imageView;
    public int placeholder;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Filled through public fields, not through MVPArt's chained setters such as url(String).
     */
    public static class Builder {
        public String url;
        public ImageView imageView;
        public int placeholder;

        public ImageConfigImpl build() {
            ImageConfigImpl config = new ImageConfigImpl();
            config.url = url;
            config.imageView = imageView;
            config.placeholder = placeholder;
            return config;
        }
    }
}
