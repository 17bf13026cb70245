/*
 * Gson-mapped IronSource app ID, empty when absent.
 */
package com.lanlevik.androidstreaming.movies.modal.ads

import com.google.gson.annotations.SerializedName as b_2

class IronSourceConfig {
    @b_2("ironsource_app_id")
    var ironsourceAppId: String = ""
}
