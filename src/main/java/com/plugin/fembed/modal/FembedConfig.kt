/*
 * Gson-mapped setting for a redirect limit, five unless the JSON sets another value.
 */
package com.plugin.fembed.modal

import com.google.gson.annotations.SerializedName as b_2

class FembedConfig {
    @b_2("max_redirect")
    var maxRedirect: Int = 5
}
