// Stand-in for Fragmentation's queue.Action (not served): one queued fragment operation.
package me.yokeyword.fragmentation.queue;

public abstract class Action {
    public static final int ACTION_NORMAL = 0, ACTION_POP = 1, ACTION_BACK = 3;
    public final int action;

    public Action(int action) {
        this.action = action;
    }

    public abstract void run();
}
