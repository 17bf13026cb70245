/*
 * Gson-mapped genre; id stays -1 when the JSON gives none.
 */
package com.peldevex.fenlavik.modal

import com.google.gson.annotations.SerializedName as b_2

class FenlavikGenre {
    @b_2("id")
    var id:Int = -1
    @b_2("title")
    var title:String =""
}
