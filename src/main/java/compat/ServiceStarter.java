/*
 * One static pass-through to ContextCompat; on API 26+ the started service must then call
 * startForeground itself promptly.
 */
package compat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** Starts a service as a foreground service where the platform needs it (API 26+), else as a plain one. */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
