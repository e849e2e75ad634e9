package common.util.app.helper;

/** The app's AppUtils under this package's name. */
public class AppUtils extends common.utils.AppUtils {
}
