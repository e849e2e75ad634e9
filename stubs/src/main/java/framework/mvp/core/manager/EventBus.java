// Stand-in for AndroidEventBus's EventBus (not served), under our alias name; the body is org.simple.eventbus.EventBus.
package framework.mvp.core.manager;

public class EventBus extends org.simple.eventbus.EventBus {
}
