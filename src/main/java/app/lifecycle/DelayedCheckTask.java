/*
 * Timer task that, each time the timer fires it, calls run() on the owner's d field.
 */
package app.lifecycle;

import com.ironsource.lifecycle.f_2;

import java.util.TimerTask;

public final class DelayedCheckTask extends TimerTask {
    public final f_2 owner;

    public DelayedCheckTask(f_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.d.run();
    }
}
