// Stand-in for MVPArt's EventBusManager (not served), under our alias name.
package module.ui.common.helper;

public class EventBusHelper {
    public static void register(Object subscriber) {
        i.b.a.d.f_2.a().c(subscriber);
    }
}
