package lib.platform.app.base.utils.share;

/**
 * The app's ShareHelper under another name.
 */
public class ShareHelper extends app.util.share.ShareHelper {
}
