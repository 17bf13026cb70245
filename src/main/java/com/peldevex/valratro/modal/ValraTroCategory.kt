package com.peldevex.valratro.modal

import json.JsonKey

/**
 * Category read from JSON by title and id.
 */
class ValraTroCategory {

    @JsonKey("title")
    var title = ""

    /**
     * Keeps -69 when the JSON has no "id", which sets it apart from a parsed 0.
     */
    @JsonKey("id")
    var id = -69
}
