/*
 * Holds a category title and id; the id stays -69 when the JSON omits it.
 */
package com.peldevex.valratro.modal

import com.google.gson.annotations.SerializedName as JsonKey

class ValraTroCategory {

    @JsonKey("title")
    var title = ""

    @JsonKey("id")
    var id = -69
}
