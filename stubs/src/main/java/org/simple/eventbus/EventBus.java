// Stand-in for AndroidEventBus (not served): delivers each posted event, on the main thread, to the @Subscriber methods whose parameter type and tag match.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) return;
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass())
            for (Method method : c.getDeclaredMethods())
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, String tag) {
        final List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet())
                for (Method method : entry.getValue())
                    if (method.getAnnotation(Subscriber.class).tag().equals(tag) && method.getParameterTypes()[0].isInstance(event))
                        targets.add(new Object[]{entry.getKey(), method});
        }
        Runnable delivery = () -> {
            for (Object[] target : targets) {
                try {
                    ((Method) target[1]).invoke(target[0], event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // A subscriber's exception is rethrown here, whereas the real AndroidEventBus
                    // prints its stack trace and carries on.
                    throw new RuntimeException(e.getCause());
                }
            }
        };
        // This stub has no thread modes, so delivery is always on the main thread, unlike the real
        // library, which follows each @Subscriber's mode.
        if (Looper.myLooper() == Looper.getMainLooper()) delivery.run();
        else new Handler(Looper.getMainLooper()).post(delivery);
    }
}
