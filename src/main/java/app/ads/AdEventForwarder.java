/*
 * Adapts an optional Action to AdEventListener by running it on both onDone and onFailed, so the
 * step continues whatever the ad outcome. A null action makes both calls no-ops.
 */
package app.ads;

public final class AdEventForwarder implements AdEventListener {
    public final Action action;

    @Override
    public final void onFailed() {
        Action action = this.action;
        if (action != null) {
            action.proceed();
        }
    }

    public AdEventForwarder(Action action) {
        this.action = action;
    }

    @Override
    public final void onDone() {
        Action action = this.action;
        if (action != null) {
            action.proceed();
        }
    }
}
