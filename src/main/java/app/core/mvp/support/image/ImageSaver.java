package app.core.mvp.support.image;

/**
 * The app's ImageSaver under another name.
 */
public class ImageSaver extends app.util.ImageSaver {
}
