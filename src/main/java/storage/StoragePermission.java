/*
 * Wraps PermissionHelper for one screen. isGranted and hasPermission ask the helper, request
 * launches the permission through a launcher the caller supplies, and the result methods check a
 * raw permission answer. The many names all lead to these three paths, so a change in behaviour
 * belongs in isGranted, request or checkResult.
 */
package storage;

import androidx.activity.result.ActivityResultLauncher;

import app.util2.PermissionHelper;
import base.HostActivity;
import d7.AppHolder;

/**
 * The older screens' storage permission: app.util2.PermissionHelper (request code 212) under the
 * names they call, plus the request through the screen's result launcher (below Android 11, where
 * the screens ask for the storage permission itself).
 */
public final class StoragePermission {
    public final AppHolder init;
    public final PermissionHelper helper;

    public StoragePermission(AppHolder init) {
        this.init = init;
        // init.activity must be a HostActivity, or construction throws ClassCastException.
        this.helper = new PermissionHelper((HostActivity) init.activity);
    }

    public final boolean isGranted() {
        return helper.hasStoragePermissions();
    }

    public final boolean hasPermission() {
        return isGranted();
    }

    /** Launches the permission request; the launcher's contract answers the screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void request(ActivityResultLauncher launcher) {
        // launch passes a single permission name, so the launcher's contract must take a String
        // input; the result callbacks then test the answer against true.
        launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * A static form of request for callers that hold the permission object.
     */
    public static void requestPermission(StoragePermission permission, ActivityResultLauncher launcher) {
        permission.request(launcher);
    }

    /** True when the answer to request code 212 grants everything asked. */
    public final boolean checkResult(int requestCode, int[] grantResults) {
        return PermissionHelper.allGranted(requestCode, grantResults);
    }

    /**
     * onRequestResult, onResult and handleResult all return exactly what checkResult returns.
     */
    public final boolean onRequestResult(int requestCode, int[] grantResults) {
        return checkResult(requestCode, grantResults);
    }

    public final boolean onResult(int requestCode, int[] grantResults) {
        return checkResult(requestCode, grantResults);
    }

    public final boolean handleResult(int requestCode, int[] grantResults) {
        return checkResult(requestCode, grantResults);
    }
}
