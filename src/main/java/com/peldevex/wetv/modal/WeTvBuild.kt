/*
 * Gson-mapped pair of cookie and build id strings, both empty until filled.
 */
package com.peldevex.wetv.modal

import com.google.gson.annotations.SerializedName as b_2

class WeTvBuild {
    @b_2("cookies")
    var cookies: String = ""
    @b_2("build_id")
    var buildId: String = ""
}
