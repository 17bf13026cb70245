// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkConfiguration: what the SDK hands to
// SdkInitializationListener when it is set up. The app reads none of it.
package com.applovin.sdk;

/**
 * Holds no values in this stub, unlike AppLovin's class.
 */
public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
