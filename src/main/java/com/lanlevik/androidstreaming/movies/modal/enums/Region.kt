/*
 * Maps region codes to display names, and fromValue resolves a code string to its constant by an
 * exact, case-sensitive name match.
 */
package com.lanlevik.androidstreaming.movies.modal.enums

/**
 * Region/Country/Territory/Location
 */
enum class Region(var region: String) {

    XAF("Africa"),
    XAS("Asia"),
    XEU("Europe"),
    XKO("Korea"),
    XKV("Kosovo"),
    XNA("North America"),
    XNU("Non-US"),
    XPI("Palestine"),
    XSA("South America"),
    XSI("Siam"),
    XWG("West Germany"),
    XWW("World Wide"),
    XYU("Kingdom of Yugoslavia"),
    ANHH("Netherlands Antilles"),
    CSHH("Czechoslovakia"),
    FQHH("French Southern and Antarctic Territories"),
    GEHH("Gilbert and Ellice Islands"),
    NTHH("Neutral Zone"),
    PCHH("Trust Territory of the Pacific Islands"),
    SUHH("Soviet Union"),
    BUMM("Burma"),
    CSXX("Serbia and Montenegro"),
    DDDE("East Germany"),
    VDVN("North Vietnam"),
    YUCS("Federal Republic of Yugoslavia"),
    ZRCD("Zaire");

    companion object {
        /**
         * Scans every constant and compares names, so "XWW" gives XWW while "xww" or an unlisted
         * code such as "US" gives null, which callers must handle. values() builds a fresh array
         * on each call.
         */
        fun fromValue(region: String): Region? {
            return values().find { it.name == region }
        }
    }
}
