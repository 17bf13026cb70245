/*
 * Runnable that, when the manager's d count is zero, sets e, posts PauseDispatchTask and stores
 * e_2.d in g.
 */
package app.lifecycle;

import com.ironsource.environment.e.c;
import com.ironsource.lifecycle.d_2;
import com.ironsource.lifecycle.e_2;

public final class PauseStopCheckTask implements Runnable {
    public final d_2 manager;

    public PauseStopCheckTask(d_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (manager.d == 0) {
            manager.e = true;
            c.a.c(new PauseDispatchTask(manager));
            manager.g = e_2.d;
        }
        // The step above may have just set e, so a run with both counts at zero takes both
        // branches and leaves g at e_2.e.
        if (manager.c_3 == 0 && manager.e) {
            c.a.c(new DispatchBackgroundTask(manager));
            manager.f = true;
            manager.g = e_2.e;
        }
    }
}
