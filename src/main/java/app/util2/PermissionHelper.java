/*
 * Checks and requests the media runtime permissions an activity needs. The permission set depends
 * on the API level: the three READ_MEDIA permissions from API 33, and the external-storage read
 * and write pair below that. Requests carry code 212, and allGranted uses that code to decide
 * whether a result array is judged.
 */
package app.util2;

import android.os.Build;

import base.HostActivity;

import compat.PermissionCompat;

public final class PermissionHelper {
    /**
     * Sent with both kinds of request and matched again in allGranted.
     */
    private static final int REQ_MEDIA = 212;

    public final HostActivity activity;

    public PermissionHelper(HostActivity activity) {
        this.activity = activity;
    }

    /** Returns true only when all required media permissions are granted. */
    public final boolean hasStoragePermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            // 0 is PERMISSION_GRANTED, and from API 33 all three media permissions must have it.
            return PermissionCompat.checkPermission(activity, "android.permission.READ_MEDIA_VIDEO") == 0
                    && PermissionCompat.checkPermission(activity, "android.permission.READ_MEDIA_AUDIO") == 0
                    && PermissionCompat.checkPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0;
        } else if (Build.VERSION.SDK_INT >= 23) {
            // Denied is -1, so the sum is 0 only when both are granted. For example, granted plus
            // denied gives 0 + -1 = -1, which returns false.
            return PermissionCompat.checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                    + PermissionCompat.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
        }
        // Below API 23 permissions are granted at install time, so no check is needed.
        return true;
    }

    /** Fire the media runtime-permission request. */
    public static void requestMediaPermissions(PermissionHelper helper) {
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionCompat.requestPermissions(
                    helper.activity,
                    new String[]{
                            "android.permission.READ_MEDIA_VIDEO",
                            "android.permission.READ_MEDIA_AUDIO",
                            "android.permission.READ_MEDIA_IMAGES",
                    },
                    REQ_MEDIA);
        } else {
            // This branch also runs below API 23, where it requests the storage pair.
            PermissionCompat.requestPermissions(
                    helper.activity,
                    new String[]{
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE",
                    },
                    REQ_MEDIA);
        }
    }

    /** Returns false only when {@code requestCode} is the media request and a result in {@code grantResults} is denied. */
    public static boolean allGranted(int requestCode, int[] grantResults) {
        // Other request codes, and an empty result array such as a cancelled request, fall through
        // to true.
        if (requestCode == REQ_MEDIA && grantResults.length != 0) {
            for (int r : grantResults) {
                // -1 is PERMISSION_DENIED, and a single denial fails the whole request.
                if (r == -1) return false;
            }
            return true;
        }
        return true;
    }
}
