/*
 * A lifecycle observer that mirrors start and stop events into the started flag of the
 * SavedStateHost it is given at construction. Other lifecycle events leave the flag unchanged.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {
    /**
     * The host whose started field this observer writes.
     */
    public final SavedStateHost owner;

    public StartStopObserver(SavedStateHost savedStateHost) {
        this.owner = savedStateHost;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        SavedStateHost host = this.owner;
        // Tracks whether the lifecycle is between start and stop
        if (event == Lifecycle.Event.ON_START) {
            host.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            host.started = false;
        }
    }
}
