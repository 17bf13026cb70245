/*
 * Gson model of one search hit; reading either lateinit field before it is set throws.
 */
package com.plugin.subscene.modal

import com.google.gson.annotations.SerializedName as b_2

class SubDataSearch {
    @b_2("link")
    lateinit var link: String

    @b_2("title")
    lateinit var title: String
}
