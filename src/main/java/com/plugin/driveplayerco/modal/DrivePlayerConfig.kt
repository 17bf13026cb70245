/*
 * Gson-mapped settings with a list of regex patterns and a header map, both empty by default.
 */
package com.plugin.driveplayerco.modal

import com.google.gson.annotations.SerializedName as b_2

class DrivePlayerConfig {
    @b_2("regex_list")
    var regexList: MutableList<String> = mutableListOf()

    @b_2("headers")
    var headers: MutableMap<String, String> = mutableMapOf()
}
