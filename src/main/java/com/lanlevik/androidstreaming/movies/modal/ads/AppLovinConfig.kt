/*
 * Gson-mapped AppLovin unit IDs, each kept as an empty string when the JSON omits it.
 */
package com.lanlevik.androidstreaming.movies.modal.ads

import com.google.gson.annotations.SerializedName as b_2

class AppLovinConfig {
    @b_2("applovin_banner_id")
    var applovinBannerId: String = ""
    @b_2("applovin_interstitial_id")
    var applovinInterstitialId: String = ""
    @b_2("applovin_video_id")
    var applovinVideoId: String = ""
}
