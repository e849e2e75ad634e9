// Stand-in for Fragmentation's TransactionDelegate (not served): pops the back stack through the action queue.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import me.yokeyword.fragmentation.helper.ExceptionHandler;
import me.yokeyword.fragmentation.queue.Action;
import me.yokeyword.fragmentation.queue.ActionQueue;

public class TransactionDelegate {
    public final ActionQueue mActionQueue = new ActionQueue();

    public void pop(final FragmentManager fm) {
        mActionQueue.enqueue(new Action(Action.ACTION_POP) {
            @Override
            public void run() {
                try {
                    fm.popBackStackImmediate();
                } catch (IllegalStateException e) {
                    ExceptionHandler handler = Fragmentation.getDefault().handler;
                    if (handler == null) {
                        throw e;
                    }
                    handler.onException(e);
                }
            }
        });
    }

    /** Nothing in this app starts a fragment for a result, so there is none to deliver. */
    public void handleResultRecord(Fragment from) {
    }
}
