/*
 * The completion listener passed to AppLovin's initializeSdk. Mode 0 is used for the first request
 * and mode 1 for the repeat requests from ensureSdkInitialized. Neither mode records anything:
 * both only check that the adapter reference is non-null, so readiness is read later through the
 * SDK's isInitialized.
 */
package app.ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final int mode;
    public final AppLovinAdapter adapter;

    public AppLovinInitListener(AppLovinAdapter appLovinAdapter, int i) {
        this.mode = i;
        this.adapter = appLovinAdapter;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                return;
        }
    }
}
