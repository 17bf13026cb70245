/*
 * Reads one of two millisecond clocks chosen by kind: wall-clock time can jump when the device
 * time is changed, while the time since boot only moves forward and counts deep sleep.
 */
package q4;

import android.os.SystemClock;

/**
 * The transport's clocks: kind 0 reads the wall-clock time, any other kind the time since boot,
 * both in milliseconds.
 */
public final class TransportClock {
    public final int kind;

    public TransportClock(int kind) {
        this.kind = kind;
    }

    public final long getTime() {
        switch (this.kind) {
            case 0:
                return System.currentTimeMillis();
            // Any kind other than 0, such as 1 or -1, reads the boot clock.
            default:
                return SystemClock.elapsedRealtime();
        }
    }
}
