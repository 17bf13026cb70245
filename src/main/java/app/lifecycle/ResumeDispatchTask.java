/*
 * Runnable that ActivityCounterListener hands to c.a.c on the first resume after e was set; it
 * keeps only the manager.
 */
package app.lifecycle;

import com.ironsource.lifecycle.d_2;

public final class ResumeDispatchTask implements Runnable {
    public final d_2 manager;

    public ResumeDispatchTask(d_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        for (Object item : manager.h) {
            // listeners are iterated but not notified
        }
    }
}
