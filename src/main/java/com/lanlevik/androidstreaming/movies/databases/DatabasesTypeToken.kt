/*
 * Captures the generic List<Databases> type so Gson can deserialize the list.
 */
package com.lanlevik.androidstreaming.movies.databases

import com.lanlevik.androidstreaming.movies.model.config.Databases
import com.google.gson.reflect.TypeToken as GsonTypeToken

class DatabasesTypeToken : GsonTypeToken<List<Databases>>()
