// Stand-in for MVPArt's EventBusManager (not served): hands on to AndroidEventBus.
package i.b.a.d;

import org.simple.eventbus.EventBus;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public static f_2 a() {
        return INSTANCE;
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    /** Posts an event. */
    public void b(Object event) {
        EventBus.getDefault().post(event);
    }

    public void post(Object event) {
        b(event);
    }

    /** Registers a subscriber. */
    public void c(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /** Unregisters a subscriber. */
    public void d(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
