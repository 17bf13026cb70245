/*
 * Gson-mapped AdMob unit IDs, each defaulting to an empty string when its key is absent.
 */
package com.lanlevik.androidstreaming.movies.modal.ads

import com.google.gson.annotations.SerializedName as b_2

class AdmobConfig {
    @b_2("admob_banner_id")
    var admobBannerId = ""
    @b_2("admob_interstitial_id")
    var admobInterstitialId = ""
    @b_2("admob_video_id")
    var admobVideoId = ""
    @b_2("admob_app_open_id")
    var admobAppOpenId = ""
}
