/*
 * Fits one step of the ad SDK set-up chain into the Action interface, so the ad manager can
 * release it like any held-back action. run builds a fresh SdkInitTask from the stored manager,
 * next step and step number, and runs it at once.
 */
package app.ads;

/**
 * Held by the splash screen until the ad SDKs are ready: proceeding runs the SDK set-up chain from
 * the given step (0 waits for Vungle, then Unity), and the chain runs next at its end.
 */
public final class AdReadyCallback implements Action {
    public final ActionDispatcher manager;
    public final Runnable_Step next;
    public final int step;

    public AdReadyCallback(ActionDispatcher actionDispatcher, Runnable_Step runnable_Step, int step) {
        this.manager = actionDispatcher;
        this.next = runnable_Step;
        this.step = step;
    }

    @Override
    public final void run() {
        // A new task is built on every call, so each proceed restarts the chain from the stored
        // step.
        new SdkInitTask(this.manager, this.next, this.step).run();
    }
}
