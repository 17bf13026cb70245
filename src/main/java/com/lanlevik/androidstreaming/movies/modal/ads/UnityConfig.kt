/*
 * Gson-mapped Unity app and unit IDs. Unlike the other networks, each field starts non-empty, so a
 * missing key keeps these initial strings rather than an empty one.
 */
package com.lanlevik.androidstreaming.movies.modal.ads

import com.google.gson.annotations.SerializedName as b_2

class UnityConfig {
    @b_2("unity_app_id")
    var unityAppId: String = "UNITY_GAME_ID"
    @b_2("unity_banner_id")
    var unityBannerId: String = "UNITY_BANNER_ID"
    @b_2("unity_interstitial_id")
    var unityInterstitialId: String = "UNITY_INTERSTITIAL_ID"
    @b_2("unity_video_id")
    var unityVideoId: String = "Android_Rewarded"
}
