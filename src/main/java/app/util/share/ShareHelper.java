/*
 * Builds ShareSDK image-share parameters from a title, text and bitmap and sends them to the
 * platform looked up by name; shareImage only forwards to share.
 */
package app.util.share;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * Shares a picture to a platform (WeChat, Moments) through ShareSDK.
 */
public class ShareHelper {

    public void share(String platformName, String title, String text, Bitmap image) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        params.setTitle(title);
        params.setText(text);
        params.setImageData(image);
        // No callback is attached here, so the caller learns nothing about whether the share
        // succeeded.
        ShareSDK.getPlatform(platformName).share(params);
    }

    public void shareImage(String platformName, String title, String text, Bitmap image) {
        share(platformName, title, text, image);
    }
}
