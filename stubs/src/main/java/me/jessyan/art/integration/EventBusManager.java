// Stand-in for MVPArt's EventBusManager (not served): hands on to AndroidEventBus.
package me.jessyan.art.integration;

import org.simple.eventbus.EventBus;

public class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        // This stub posts only to AndroidEventBus; MVPArt also supports greenrobot EventBus.
        EventBus.getDefault().post(event);
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
