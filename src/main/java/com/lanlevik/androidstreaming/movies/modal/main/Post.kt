/*
 * Holds the fields of a request record. Callers set the nullable public fields. The private values
 * are filled in once, when the object is built, from the device's build data and the system clock,
 * and callers cannot change them afterwards.
 */
package com.lanlevik.androidstreaming.movies.modal.main

import android.os.Build

class Post {
    var msg: String? = null
    /**
     * Unlike the other settable fields, action cannot be null and starts at 0.
     */
    var action = 0
    var adv_id: String? = null
    var external_version: Int? = null
    var config_version: Int? = null
    var plugin_version: Int? = null
    private val client_version = 186
    /**
     * Joins the build fingerprint, device, model and manufacturer with single spaces into one
     * string.
     */
    private val device =
        Build.FINGERPRINT + " " + Build.DEVICE + " " + Build.MODEL + " " + Build.MANUFACTURER
    private val os_version = Build.VERSION.SDK_INT
    private val cyrose_version = 183
    public var is_root: Boolean? = null
    /**
     * Seconds since the epoch, as a decimal string, taken when the object is created rather than
     * when it is used, so an instance kept for a while carries an old time.
     */
    private val time: String = (System.currentTimeMillis() / 1000).toString()
    public var signature: String? = null
    public var page: Int? = null
    public var imdb_id: String? = null
    public var site: String? = null
    public var uid: String? = null
    public var code: Int? = null
    public var sort: Int? = null
    public var genre: String? = null
    public var query: String? = null
    public var imdb_episode: String? = null
    public var chd_svr_data: String? = null
    public var season: Int? = null
    public var episode: Int? = null
    public var last_update_version: Int? = null
    public var is_request: Boolean? = null
    public var google_sorry: String? = null
    public var stream_source: String? = null
    public var imdb_version: Int? = null
}
