/*
 * Gson-mapped Smaato publisher and unit IDs, each an empty string unless the JSON supplies a
 * value.
 */
package com.lanlevik.androidstreaming.movies.modal.ads

import com.google.gson.annotations.SerializedName as b_2

class SmaatoConfig {
    @b_2("smaato_publisher_id")
    var smaatoPublisherId: String = ""
    @b_2("smaato_banner_id")
    var smaatoBannerId: String = ""
    @b_2("smaato_interstitial_id")
    var smaatoInterstitialId: String = ""
    @b_2("smaato_video_id")
    var smaatoVideoId: String = ""
}
