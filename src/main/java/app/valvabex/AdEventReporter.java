/*
 * Base for reporters that pass an ad event and its parameter map, together with the current
 * wall-clock time in milliseconds, to the b method of the dispatcher given at construction.
 */
package app.valvabex;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.HashMap;

public abstract class AdEventReporter {
    public final d_2 dispatcher;

    public AdEventReporter(d_2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void dispatch(b_2 adEvent, HashMap parameters) {
        d_2 eventDispatcher = dispatcher;
        long currentTime = System.currentTimeMillis();
        eventDispatcher.b(adEvent, parameters, currentTime);
    }
}
