/*
 * Gives Gson the generic List<String> type, so a JSON array parses into strings.
 */
package com.peldevex.onebox.activity

import com.google.gson.reflect.TypeToken

class DataStringsTypeToken : TypeToken<List<String>>() {
}
