/*
 * Relays a Vungle load result to an optional AdLoadCallback: onAdLoad becomes onSuccess and
 * onError becomes onFailed, whatever placement id is reported. With a null callback both are
 * no-ops.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    public final AdLoadCallback callback;

    public VungleLoadCallback(AdLoadCallback adLoadCallback) {
        this.callback = adLoadCallback;
    }

    @Override
    public final void onAdLoad(String str) {
        AdLoadCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public final void onError(String str, VungleException exc) {
        AdLoadCallback callback = this.callback;
        if (callback != null) {
            callback.onFailed();
        }
    }
}
