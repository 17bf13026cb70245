/*
 * Wraps another Runnable and runs it on the calling thread. Only Exception is caught, so an Error
 * still escapes.
 */
package androidx.activity;

import android.util.Log;

/**
 * Runs a command handed to a background executor (kind 12), so that a failure in it is logged
 * instead of ending the worker thread.
 */
public final class FailureLoggingRunnable implements Runnable {
    public final Runnable command;
    public final int kind;

    public FailureLoggingRunnable(Runnable command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            this.command.run();
        } catch (Exception e) {
            // The failure is logged and swallowed, so the caller never sees it.
            Log.e("Executor", "Background execution failure.", e);
        }
    }
}
