// Stand-in for Fragmentation's queue.ActionQueue (not served): runs fragment operations in order on the main thread.
package me.yokeyword.fragmentation.queue;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

public class ActionQueue {
    private final ArrayDeque<Action> queue = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs it now when on the main thread and idle, else after the ones before it. */
    public void enqueue(final Action action) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    enqueue(action);
                }
            });
            return;
        }
        queue.add(action);
        if (queue.size() > 1) {
            return;
        }
        try {
            while (!queue.isEmpty()) {
                queue.peek().run();
                queue.poll();
            }
        } finally {
            queue.clear();
        }
    }
}
