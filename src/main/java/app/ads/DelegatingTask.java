/*
 * A Runnable_Step that only runs the step it wraps. next must be non-null by the time run is
 * called.
 */
package app.ads;

public final class DelegatingTask implements Runnable_Step {
    public final Runnable_Step next;

    @Override
    public final void run() {
        this.next.run();
    }

    public DelegatingTask(Runnable_Step runnable_Step) {
        this.next = runnable_Step;
    }
}
