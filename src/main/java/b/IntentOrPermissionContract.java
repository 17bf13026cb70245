/*
 * Lets one launcher take either an Intent or a permission name: createIntent passes an Intent
 * through or wraps the name in a permission request, and parseResult tells the two answers apart
 * by whether the grant results extra is present.
 */
package b;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The older screens' result contract (kind 1): an Intent input is started for its result (the
 * answer is an ActivityResult, as StartActivityForResult gives); a permission name input is asked
 * of the user (the answer is a Boolean, true when granted, as RequestPermission gives).
 */
public final class IntentOrPermissionContract<I> extends ActivityResultContract<I, Object> {
    public final int kind;

    public IntentOrPermissionContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, I input) {
        if (input instanceof Intent) {
            return (Intent) input;
        }
        // Any other input is turned into its string and sent as a one-name permission request.
        return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, new String[]{String.valueOf(input)});
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (intent != null && intent.hasExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)) {
            int[] results = intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
            // RESULT_OK is -1, so a cancelled request counts as not granted, as do missing or
            // empty results.
            if (resultCode != -1 || results == null || results.length == 0) {
                return Boolean.FALSE;
            }
            for (int result : results) {
                // Every entry must be PERMISSION_GRANTED (0); results {0, -1} give FALSE.
                if (result != 0) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        }
        // Without the grant extra the answer is wrapped as an ordinary activity result, a null
        // intent included.
        return new ActivityResult(resultCode, intent);
    }
}
