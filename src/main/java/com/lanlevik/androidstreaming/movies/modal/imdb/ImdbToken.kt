/*
 * Gson model of a session credential: an expiration timestamp, an access key id, a secret access
 * key and a session token, each kept as a nullable string.
 */
package com.lanlevik.androidstreaming.movies.modal.imdb

import com.google.gson.annotations.SerializedName as b_2

class ImdbToken {
    @b_2("expirationTimeStamp")
    var expirationTimeStamp:String?=null

    @b_2("secretAccessKey")
    var secretAccessKey:String?=null

    @b_2("sessionToken")
    var sessionToken:String?=null

    @b_2("accessKeyId")
    var accessKeyId:String?=null

}
