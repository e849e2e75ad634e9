// Stand-in for MVPArt's EventBusManager (not served), under our alias name; the body is i.b.a.d.f_2.
package framework.mvp.core.event;

public class EventBus extends i.b.a.d.f_2 {
}
