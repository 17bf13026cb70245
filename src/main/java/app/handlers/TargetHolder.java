/*
 * An immutable pair of the host activity and a kind number, kept by the film list adapter so that
 * a click is routed to the right screen.
 */
package app.handlers;

import base.HostActivity;

/**
 * The MovieHD film list's click listener: the list adapter keeps it, and a film click reads which
 * screen it came from. kind 0 is MovieHDMovieList, any other kind MovieHDSearchMovie.
 */
public final class TargetHolder {
    public final HostActivity target;
    public final int kind;

    public TargetHolder(HostActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
