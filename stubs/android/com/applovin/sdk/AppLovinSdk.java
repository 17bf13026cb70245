// Stand-in for the AppLovin SDK entry point (com.applovin.sdk.AppLovinSdk), which no registry
// serves here. Only the members the app calls: one instance per process, set up at once.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final Context context;
    private String mediationProvider;
    private boolean initialized;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    /** The one SDK instance of the process, made on first use from the application context. */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
        this.mediationProvider = provider;
    }

    /** Setting up needs no network here: the SDK is ready at once and the listener is told so. */
    public void initializeSdk(SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) {
            // The configuration handed over here holds nothing, unlike AppLovin's, which carries
            // values the SDK got while setting up, such as the country code.
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Told when the SDK has finished setting up. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
