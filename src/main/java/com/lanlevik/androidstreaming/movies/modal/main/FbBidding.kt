/*
 * Maps a bidding network number and an ironsource app id from JSON. The id keeps its preset text
 * if the key is missing.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.google.gson.annotations.SerializedName as JsonKey

class FbBidding {
    @JsonKey("bidding_network") var biddingNetwork: Int = 0
    @JsonKey("ironsource_app_id") var ironsourceAppId: String = "IRONSOURCE_APP_ID"
}
