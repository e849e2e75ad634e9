package lib.platform.app.base.utils;

/**
 * The app's ImageSaver under another name.
 */
public class ImageSaver extends app.util.ImageSaver {
}
