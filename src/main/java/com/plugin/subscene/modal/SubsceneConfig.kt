/*
 * Gson-mapped settings that supply a host, a header map, a user agent, and view and search
 * strings.
 */
package com.plugin.subscene.modal

import com.google.gson.annotations.SerializedName as b_2

class SubsceneConfig {
    @b_2("host")
    var host: String = ""
    @b_2("headers")
    var headers: MutableMap<String, String> = mutableMapOf()
    /**
     * The JSON key user_agent is read into the shorter property ua.
     */
    @b_2("user_agent")
    var ua: String = ""
    @b_2("view")
    var view: String = ""
    @b_2("search")
    var search: String = ""
}
