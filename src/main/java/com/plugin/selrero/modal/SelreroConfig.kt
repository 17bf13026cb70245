/*
 * Gson model holding the regex strings read from the JSON key regex_list.
 */
package com.plugin.selrero.modal

import com.google.gson.annotations.SerializedName as b_2

class SelreroConfig {
    @b_2("regex_list")
    var regexList: List<String> = mutableListOf()
}
