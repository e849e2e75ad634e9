/*
 * Gives EasyPhotos one shared image engine object, and that object hands each photo path straight
 * to Glide to load into the given view.
 */
package app.common.core.feature.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The album's image engine: loads pictures with Glide.
 */
public class AlbumImageEngine implements ImageEngine {
    /**
     * Created once when the class loads, so getInstance always returns this same object.
     */
    private static final AlbumImageEngine INSTANCE = new AlbumImageEngine();

    public static AlbumImageEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadPhoto(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
