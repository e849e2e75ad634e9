package app.client.user.feature.util;

/**
 * The app's ImageSaver under another name.
 */
public class ImageSaver extends app.util.ImageSaver {
}
