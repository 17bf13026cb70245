/*
 * Links acquire and release through an integer id written into the intent: acquire stores a new
 * partial wake lock under the next id, and release reads the id back and drops that lock. Both
 * methods are synchronized on the class, which guards the shared map and the counter.
 */
package messaging;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the device awake while a message intent is handled: a lock is taken for an intent, and
 * released when its handling has completed.
 */
public final class WakeLocks {
    public static final String EXTRA_WAKE_LOCK_ID = "messaging.wakelock.id";

    private static final Map<Integer, PowerManager.WakeLock> held = new HashMap<>();
    private static int nextId = 1;

    private WakeLocks() {
    }

    /** Takes a lock for the intent, at most for the given time, and marks the intent with it. */
    public static synchronized void acquire(Context context, Intent intent, long timeoutMillis) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "messaging:wake");
        // The lock is not reference counted, so one release ends it no matter how often it was
        // acquired.
        wakeLock.setReferenceCounted(false);
        int id = nextId++;
        intent.putExtra(EXTRA_WAKE_LOCK_ID, id);
        held.put(id, wakeLock);
        // The timeout ends the lock even if release is never called for this intent, but the map
        // entry then stays until a release.
        wakeLock.acquire(timeoutMillis);
    }

    /** Releases the lock taken for the intent, if any. */
    public static synchronized void release(Intent intent) {
        if (intent == null) {
            return;
        }
        // An intent without the extra reads id 0, which acquire never hands out because ids start
        // at 1, so nothing is released.
        PowerManager.WakeLock wakeLock = held.remove(intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0));
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
