// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd: an ad that was loaded. This stand-in
// never fills a request, so no MaxAd is ever made; the type is here for the listeners.
package com.applovin.mediation;

public interface MaxAd {
}
