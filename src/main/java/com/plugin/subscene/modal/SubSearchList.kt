/*
 * Gson wrapper whose JSON key list holds the SubDataSearch results.
 */
package com.plugin.subscene.modal

import com.google.gson.annotations.SerializedName as b_2

class SubSearchList {
    @b_2("list")
    var list: List<SubDataSearch> = mutableListOf()
}
