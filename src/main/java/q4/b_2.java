package q4;

import android.os.SystemClock;

/**
 * The transport's clocks: kind 0 reads the wall-clock time, any other kind the time since boot,
 * both in milliseconds.
 */
public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public final long a() {
        switch (this.kind) {
            case 0:
                return System.currentTimeMillis();
            default:
                return SystemClock.elapsedRealtime();
        }
    }
}
