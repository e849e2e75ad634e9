package app.client.user.feature.util.share;

/**
 * The app's ShareHelper under another name.
 */
public class ShareHelper extends app.util.share.ShareHelper {
}
