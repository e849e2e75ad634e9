// Stand-in for EasyPhotos' AlbumBuilder (not served; no album or camera here): album and camera alike
// hand back the picture file named by the system property photos.pick, or else a small placeholder PNG
// written to the cache dir; the callback runs on the main thread.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class AlbumBuilder {
    public enum StartupType { ALBUM, CAMERA }

    private final Activity activity;

    private AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    public static AlbumBuilder with(Activity activity, StartupType type) {
        return new AlbumBuilder(activity);
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public void start(final SelectCallback callback) {
        String path = System.getProperty("photos.pick");
        if (path == null) {
            File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF9E9E9E);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            path = file.getAbsolutePath();
        }
        final ArrayList<Photo> photos = new ArrayList<>();
        final ArrayList<String> paths = new ArrayList<>();
        photos.add(new Photo(path));
        paths.add(path);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(photos, paths, false);
            }
        });
    }
}
