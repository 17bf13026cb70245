/*
 * Holds one video's id and title, parsed from JSON.
 */
package com.peldevex.onebox.modal

import com.google.gson.annotations.SerializedName as JsonKey

class OneBoxVideo {
    @JsonKey("id")
    var id = 0

    @JsonKey("title")
    var title = ""

}
