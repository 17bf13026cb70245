/*
 * The play callback given to a Vungle banner. It forwards only errors, to an optional
 * FailureCallback, so a banner that fails while playing reaches the same fallback as a failed
 * load. All other play events, including ad end and reward, are ignored.
 */
package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback implements PlayAdCallback {
    public final FailureCallback callback;

    public VunglePlayCallback(FailureCallback failureCallback) {
        this.callback = failureCallback;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str, boolean z, boolean z2) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String str, VungleException exc) {
        // Neither the placement id nor the error is examined; any error counts as a failure.
        FailureCallback callback = this.callback;
        if (callback != null) {
            callback.onFail();
        }
    }
}
