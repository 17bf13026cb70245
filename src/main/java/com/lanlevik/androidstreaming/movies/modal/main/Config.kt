/*
 * Holds app-wide settings that Gson fills from a JSON object, with each property bound to its JSON
 * name through SerializedName, imported here as JsonKey. The class has a no-argument constructor,
 * so any key missing from the JSON keeps the default shown; for example, a payload without
 * "-show_thumb" leaves showThumb at 1. The JSON keys must match exactly, including any leading
 * dash.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import com.lanlevik.androidstreaming.movies.modal.ads.AdConfig
import com.lanlevik.androidstreaming.movies.modal.imdb.ImdbApi
import com.google.gson.annotations.SerializedName as JsonKey

class Config {
    @JsonKey("-show_thumb") var showThumb: Int = 1
    @JsonKey("-show_rate") var showRate: Int = 0
    @JsonKey("-is_ghost") var isGhost: Boolean = false
    @JsonKey("-show_nav_menu") var showNavMenu: Int = 1
    @JsonKey("-tos_url") var tosUrl: String = ""
    @JsonKey("-ads_url") var adsUrl: String = ""
    /**
     * This is nullable, so a missing or null "ad_config" leaves it null, and callers must check it
     * before use.
     */
    @JsonKey("ad_config") var adConfig: AdConfig? = null
    @JsonKey("-pvt_ad_dialog") var pvtAdDialog: Int = 1
    @JsonKey("-pvt_ad_banner") var pvtAdBanner: Int = 1
    @JsonKey("dir_list") var dirList: MutableList<String> = mutableListOf()
    @JsonKey("telegram") var telegram: Telegram? = null
    @JsonKey("external_player") var externalPlayer: Int = 0
    @JsonKey("ad_player") var adPlayer: Int = 0
    @JsonKey("ad_player_time") var adPlayerTime: Int = 10
    @JsonKey("external_player_package") var externalPayerPackage: String = ""
    @JsonKey("external_player_name") var externalPlayerName: String = ""
    @JsonKey("external_player_version") var externalPlayerVersion: String = ""
    @JsonKey("-need_msg") var needMsg: Int = 1
    @JsonKey("tvshow_server") var tvshowServer: MovieServer? = null
    /**
     * As a lateinit property it has no default, so if the JSON lacks "imdb_api", reading imdbApi
     * throws UninitializedPropertyAccessException.
     */
    @JsonKey("imdb_api") lateinit var imdbApi: ImdbApi
    @JsonKey("imdb_app_key") var imdbAppKey: String = ""
    @JsonKey("imdb_auth_url") var imdbAuthUrl: String = ""
    @JsonKey("imdb_api_version") var imdbApiVersion: String = ""
    @JsonKey("-json_fixer") var jsonFixer: MutableMap<String, String> = mutableMapOf()
    @JsonKey("cast_app_id") var castAppId: String = ""
}
