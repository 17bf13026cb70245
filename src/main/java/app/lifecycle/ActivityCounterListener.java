/*
 * Counts started and resumed activities in the shared manager's c_3 and d counters; when a count
 * reaches one and its flag is set, it hands a dispatch task to c.a.c, clears that flag and stores
 * a new e_2 value in g.
 */
package app.lifecycle;

import android.app.Activity;

import com.ironsource.environment.e.c;
import com.ironsource.lifecycle.d_2;
import com.ironsource.lifecycle.e_2;

public final class ActivityCounterListener implements ActivityListener {
    public final d_2 manager;

    public ActivityCounterListener(d_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onStarted(Activity activity) {
        manager.c_3++;
        if (manager.c_3 == 1 && manager.f) {
            c.a.c(new DispatchForegroundTask(manager));
            manager.f = false;
            manager.g = e_2.b;
        }
    }

    @Override
    public final void onResumed(Activity activity) {
        manager.d++;
        if (manager.d == 1) {
            if (manager.e) {
                c.a.c(new ResumeDispatchTask(manager));
                manager.e = false;
                manager.g = e_2.c;
            } else {
                c.a(manager.i);
            }
        }
    }
}
