package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.ScrollView;

import com.synoria.venus.user.app.Constants;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Captures views as pictures and saves pictures to the album.
 */
public class ImageSaver {
    private static final ImageSaver INSTANCE = new ImageSaver();

    public static ImageSaver getInstance() {
        return INSTANCE;
    }

    /** Draws the view as it is laid out; with whiteBackground the transparent parts become white. */
    public Bitmap viewToBitmap(View view, boolean whiteBackground) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (whiteBackground) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    public Bitmap captureView(View view, boolean whiteBackground) {
        return viewToBitmap(view, whiteBackground);
    }

    /** Draws the whole content of the scroll view, the part scrolled out of sight included. */
    public Bitmap captureView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int top = 0;
        canvas.drawColor(Color.WHITE);
        // Draws the children themselves: the scroll view would clip them to its visible part.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            canvas.save();
            canvas.translate(child.getLeft(), top);
            child.draw(canvas);
            canvas.restore();
            top += child.getHeight();
        }
        return bitmap;
    }

    public Bitmap getViewBitmap(ScrollView scrollView) {
        return captureView(scrollView);
    }

    public Bitmap shotScrollView(ScrollView scrollView) {
        return captureView(scrollView);
    }

    /** Writes the picture under the app's save folder, adds it to the media store and returns the file. */
    public File saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(Constants.SAVE_PATH);
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir("Save");
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + n + ".jpg");
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
        // The media scanner adds the file to the media store, so the album shows it.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return file;
    }

    public File saveToAlbum(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap);
    }

    public File saveImage(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap);
    }
}
