package support.common.lang.util;

/** The app's AppUtils emptiness checks under this name. */
public class EmptyChecker extends common.utils.AppUtils {
}
