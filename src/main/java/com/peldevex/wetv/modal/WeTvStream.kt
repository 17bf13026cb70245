/*
 * Plain holder for a stream id and its quality, which starts as "auto".
 */
package com.peldevex.wetv.modal

class WeTvStream {
    var id : String = ""

    var quality : String = "auto"
}
