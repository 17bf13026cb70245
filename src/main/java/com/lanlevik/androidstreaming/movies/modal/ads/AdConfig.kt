/*
 * Gson-mapped ad settings, one nested object per ad network plus usage counters. Because the class
 * has a no-arg constructor, Gson keeps the initializers below for any missing keys.
 */
package com.lanlevik.androidstreaming.movies.modal.ads

import com.google.gson.annotations.SerializedName as b_2

class AdConfig {
    @b_2("admob_config")
    var admobConfig: AdmobConfig? = null

    @b_2("applovin_config")
    var appLovinConfig: AppLovinConfig? = null

    @b_2("ironsource_config")
    var ironSourceConfig: IronSourceConfig? = null

    @b_2("smaato_config")
    var smaatoConfig: SmaatoConfig? = null

    /**
     * Unlike the other networks, this one is never null, so it falls back to UnityConfig's own
     * defaults.
     */
    @b_2("unity_config")
    var unityConfig: UnityConfig = UnityConfig()

    @b_2("ad_usage")
    var adUsage = 3

    @b_2("use_ad_backup")
    var useAdBackup = true

    @b_2("ad_random_finish")
    var adRandomFinish = 10

    @b_2("ad_random_selected")
    var adRandomSelected = 2

    @b_2("ad_first_install")
    var adFirstInstall = 1
}
