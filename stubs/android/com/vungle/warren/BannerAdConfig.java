// Stand-in for Vungle 6's com.vungle.warren.BannerAdConfig: the size a banner is asked for in.
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
    public BannerAdConfig() {
    }
}
