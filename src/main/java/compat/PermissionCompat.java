/*
 * Static pass-throughs with no logic of their own; a request's outcome arrives later in the
 * activity's onRequestPermissionsResult with the same requestCode, not from these calls.
 */
package compat;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime-permission helpers under the name the storage-permission code uses: they hand on to
 * AndroidX's ContextCompat and ActivityCompat.
 */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    /** 0 (granted) or -1 (denied) for the permission in this context. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Returns at once; nothing is granted yet when it does.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
