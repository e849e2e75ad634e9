package app.lib.image.loader.core;

import android.widget.ImageView;

/**
 * What every image load names: the address, the target view and the picture's original size.
 */
public class BaseImageOptions {
    public String url;
    public ImageView target;
    public int originalWidth;
    public int originalHeight;
}
