/*
 * Gson-mapped settings with a header map, the regex_pass_md5 and regex_make_play strings and a
 * recaptcha URL, all empty until JSON supplies them.
 */
package com.plugin.dood.modal

import com.google.gson.annotations.SerializedName as JsonKey

class DoodConfig {
    @JsonKey("headers")
    var headers = mutableMapOf<String, String>()

    @JsonKey("regex_pass_md5")
    var regexPassMd5 = ""

    @JsonKey("regex_make_play")
    var regexMakePlay = ""

    @JsonKey("recaptcha_url")
    var recaptchaUrl = ""
}
