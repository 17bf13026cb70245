/*
 * Runnable that calls a() on every listener in the manager's h list; the cast requires h to be a
 * CopyOnWriteArrayList, whose snapshot iteration ignores listeners added or removed mid-loop.
 */
package app.lifecycle;

import com.ironsource.lifecycle.c;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchForegroundTask implements Runnable {
    public final d_2 manager;

    public DispatchForegroundTask(d_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        CopyOnWriteArrayList<c> mListeners = (CopyOnWriteArrayList<c>) manager.h;
        for (c listener : mListeners) {
            listener.a();
        }
    }
}
