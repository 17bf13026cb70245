/*
 * Keeps app settings as named text rows in one SQLite table, config, with columns name, data and
 * expired. Each public setter calls exists() first, then inserts through add() or overwrites
 * through update(). Because the table has no unique key, one row per name holds only while every
 * write takes this path. Getters read the data column through getStr() and turn it into a Long, a
 * Gson object or a "1" flag. Times are stored as epoch seconds in text, and only imdb_token uses
 * the expired column, as its expiry second.
 */
package com.lanlevik.androidstreaming.movies.databases

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import com.lanlevik.androidstreaming.movies.core.Core
import com.lanlevik.androidstreaming.movies.model.config.AppConfig
import com.lanlevik.androidstreaming.movies.model.config.Databases
import com.lanlevik.androidstreaming.movies.model.imdb.ImdbToken
import com.google.gson.Gson
import parsing.NumberParser
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The database file name is the app's package name plus a fixed suffix, so each package gets its
 * own file.
 */
class Configuration(context: Context) :
    SQLiteOpenHelper(context, context.packageName+"_ConfigV193.db", null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_VERSION = 1
    }

    private val gson = Gson()

    override fun onCreate(db: SQLiteDatabase) {
        // expired defaults to 0 for rows inserted without it, and nothing stops two rows from
        // sharing a name.
        val createTable = "CREATE TABLE config (" +
                "name TEXT," +
                "data TEXT," +
                "expired INTEGER DEFAULT 0)"

        db.execSQL(createTable)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    /**
     * This is true when any row has this name, even if its data is empty.
     */
    private fun exists(name: String): Boolean {
        val database = readableDatabase
        val cursor = database.rawQuery("SELECT data FROM config WHERE name = ? LIMIT 1", arrayOf(name))
        cursor?.use {
            if (it.moveToFirst())
                return true
        }

        return false
    }

    @SuppressLint("Range")
    private fun getStr(name: String): String? {
        val database = readableDatabase
        val cursor = database.rawQuery(
            "SELECT " +
                    "data " +
                    "FROM config " +
                    "WHERE " +
                    "name = ?", arrayOf(name)
        )
        cursor?.use {
            if (it.moveToFirst())
                return it.getString(it.getColumnIndex("data"))
        }

        return null
    }

    @SuppressLint("Range")
    private fun getStrExp(name: String): List<String> {
        val data: MutableList<String> = mutableListOf()
        val database = readableDatabase
        val cursor = database.rawQuery(
            "SELECT " +
                    "data, expired " +
                    "FROM config " +
                    "WHERE " +
                    "name = ?", arrayOf(name)
        )
        cursor?.use {
            if (it.moveToFirst()){
                data.add(it.getString(it.getColumnIndex("data")))
                data.add(it.getInt(it.getColumnIndex("expired")).toString())
            }
        }

        return data
    }

    /**
     * The insert goes through readableDatabase, and any SQLException is dropped, so a failed
     * insert just leaves no row.
     */
    private fun add(name: String, data: String, expired: Int = 0) {
        try {
            val values = ContentValues().apply {
                put("name", name)
                put("data", data)
                put("expired", expired)
            }

            readableDatabase.insert("config", null, values)
        } catch (e: SQLException) {

        }
    }

    /**
     * This rewrites every row with this name. Because expired defaults to 0, an update without it
     * also resets the expiry.
     */
    private fun update(name: String, data: String, expired: Int = 0) {
        val sqlQuery = "UPDATE config " +
                "SET " +
                "data = ?, " +
                "expired = ? " +
                "WHERE " +
                "name = ?"

        writableDatabase.execSQL(sqlQuery, arrayOf<Any>(data, expired, name))
    }

    /**
     * The first call, with no first_install, records it and returns false. After that it returns
     * false for the first 10800 s after install. Past that, it returns true if there is no last
     * notification, or else only when 10800 s have passed since it. For example, with install at
     * 1000, now at 12000 and last_notif at 5000, the gap is 7000, so it returns false.
     */
    fun canShowNotif(): Boolean {
        // Both branches give whole seconds since the epoch.
        val epochSecond = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            Date().toInstant().epochSecond
        else
            Date().time / 1000

        val firstInstall = firstInstall()
        if (firstInstall == 0L){
            setFirstInstall()

            return false
        }

        // This is in seconds despite its name, so the gaps below are 10800 s.
        val minimumMilis1H = 3600
        val differTime = epochSecond - firstInstall

        // 3h
        if (differTime < (minimumMilis1H * 3))
            return false

        val lastNotif = getLastNotif()
        if (lastNotif == 0L){

            return true
        }

        val differLastNotif = epochSecond - lastNotif

        return differLastNotif >= (minimumMilis1H * 3)
    }

    fun firstInstall(): Long {
        val item = getStr("first_install")
        if (item != null)
            // toLong throws NumberFormatException if the stored text is not numeric.
            return item.toLong()

        return 0L
    }

    /**
     * Stores raw JSON that both config() and getConfig() parse.
     */
    fun saveConfig(str: String) {
        if (!exists("config")){
            add("config", str)
        }else{
            update("config", str)
        }
    }

    fun config(): AppConfig {
        val item = getStr("config")
        if (item != null) {
            // Gson gives null for a missing or empty JSON string, which falls back to defaults.
            // Malformed JSON throws here, because this method has no catch, unlike getConfig().
            val config: AppConfig? = gson.fromJson(item, AppConfig::class.java)
            if (config != null)
                return config
        }

        return AppConfig()
    }

    /** The saved config read in the older screens' layout (model.main.Config: player_config ...); its defaults when unreadable. */
    fun getConfig(): com.lanlevik.androidstreaming.movies.model.main.Config {
        val config = try {
            gson.fromJson(getStr("config"), com.lanlevik.androidstreaming.movies.model.main.Config::class.java)
        } catch (e: Exception) {
            null
        }
        return config ?: com.lanlevik.androidstreaming.movies.model.main.Config()
    }

    fun saveCore(str: String) {
        if (!exists("core")){
            add("core", str)
        }else{
            update("core", str)
        }
    }

    fun core(): String {
        val item = getStr("core")
        if (item != null)
            return item

        // An empty string stands for no saved core.
        return ""
    }

    /**
     * The first call records the current second. Later calls can only set is_chd.
     */
    fun setFirstInstall() {
        if (!exists("first_install")){
            val epochSecond = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                Date().toInstant().epochSecond
            else
                Date().time / 1000
            add("first_install", epochSecond.toString())
        } else {
            // Sets the chd flag once a day has passed since the first install.
            if (!isChd()){
                val firstInstall = firstInstall()
                if (firstInstall != 0L){
                    val epochSecond = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        Date().toInstant().epochSecond
                    else
                        Date().time / 1000
                    // For example, with install at 1000 and now at 90000, 1000 + 86400 is less
                    // than 90000, so is_chd gets set.
                    val interval = (60 * 60 * 24)
                    if ((firstInstall + interval) < epochSecond)
                        setChd()
                }
            }
        }
    }

    /**
     * This only inserts, and nothing here clears the flag once set.
     */
    private fun setChd() {
        if (!exists("is_chd"))
            add("is_chd", "1")
    }

    fun isChd(): Boolean {
        val item = getStr("is_chd")
        if (item != null)
            return item == "1"

        return false
    }

    fun setUUID(str: String) {
        if (!exists("uuid")){
            add("uuid", str)
        }else{
            update("uuid", str)
        }
    }

    /**
     * A non-empty stored value is passed through Core.INSTANCE.devId. An empty one is returned as
     * stored, and a missing one becomes "".
     */
    fun getUUID(): String {
        val item = getStr("uuid")
        if (item != null) {
            if (item.isNotEmpty())
                return Core.INSTANCE.devId(item)

            return item
        }

        return ""
    }

    fun hasUUiD(): Boolean {
        var uuid = getStr("uuid")
        if (uuid != null) {
            // Treats the literal text "null" the same as having no UUID.
            if (uuid == "null")
                return false

            if (uuid.isNotEmpty())
                return true
        }

        return false
    }

    fun setTimeAdDialog(time: Long = 0) {
        if (!exists("private_ad_dialog"))
            add("private_ad_dialog", time.toString())
        else
            update("private_ad_dialog", time.toString())
    }

    /**
     * The first call seeds the row with "0" and returns 0 without reading it back.
     */
    fun timeAdDialog(): Long {
        if (!exists("private_ad_dialog"))
            add("private_ad_dialog", "0")
        else{
            val item = getStr("private_ad_dialog")
            if (item != null)
                return item.toLong()
        }

        return 0L
    }

    /**
     * The first call stores the current second whatever notify is. Later calls change the row only
     * when notify is true, and then store today at 19:00 in the default time zone, not now. So a
     * call at 10:00 makes canShowNotif wait until 22:00.
     */
    fun setLastNotif(notify: Boolean = false) {
        if (!exists("last_notif")){
            val epochSecond = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                Date().toInstant().epochSecond
            else
                Date().time / 1000

            add("last_notif", epochSecond.toString())
        }else{
            if (notify){
                // Records today at 19:00 as the last notification time.
                val sdfDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date()).run {
                    val date = "$this 19:00"

                    SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).parse(
                        date
                    )
                }

                // parse is nullable, so the !! throws if the built date text cannot be parsed.
                update("last_notif", (sdfDate!!.time / 1000).toString())
            }
        }
    }

    /**
     * Returns 0 when there is no row or when NumberParser.parse gives null. canShowNotif reads 0
     * as "never notified".
     */
    private fun getLastNotif(): Long {
        val item = getStr("last_notif")

        if (item != null) {
            val value = NumberParser.parse(item)
            if (value != null)
                return value.toLong()
        }

        return 0L
    }

    fun setImdbToken(str: String, expired: Long) {
        if (!exists("imdb_token")){
            // toInt keeps only the low 32 bits of a Long outside the Int range.
            add("imdb_token", str, expired.toInt())
        }else{
            update("imdb_token", str, expired.toInt())
        }
    }

    /**
     * Returns null when no token is stored or when now is past the stored expiry. An expiry equal
     * to now still counts as valid, so expiry 5000 at now 5000 returns the token and at now 5001
     * returns null.
     */
    fun imdbToken(): ImdbToken? {
        if (exists("imdb_token")){
            val data = getStrExp("imdb_token")
            val epochSecond = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                Date().toInstant().epochSecond
            else
                Date().time / 1000

            // Has been expired.
            if (epochSecond > (data[1].toLong()))
                return null

            return gson.fromJson(data[0], ImdbToken::class.java)
        }

        return null
    }

    fun setApiURL(str: String) {
        if (!exists("api_URL")){
            add("api_URL", str)
        }else{
            update("api_URL", str)
        }
    }

    fun getApiURL(): String {
        // The !! throws NullPointerException if setApiURL has never run.
        return getStr("api_URL")!!
    }

    fun saveLatestDB(str: String) {
        if (!exists("databases")){
            add("databases", str)
        }else{
            update("databases", str)
        }
    }

    /**
     * Parses a JSON array through DatabasesTypeToken. A missing row, null JSON or a parse error
     * gives an empty list.
     */
    fun latestDB(): List<Databases> {
        val item = getStr("databases")
        if (item != null){
            val type: Type = DatabasesTypeToken().type

            try {
                return gson.fromJson(item, type) ?: mutableListOf()
            } catch (e: Exception) {

            }
        }

        return mutableListOf()
    }

    fun hasReadFaq(): Boolean {
        val item = getStr("has_read_faq")

        // Presence alone counts, whatever data the row holds.
        return item != null
    }

    fun setHasReadFaq() {
        if (!exists("has_read_faq")){
            add("has_read_faq", "1")
        }else{
            // A repeat call empties the data, but the row stays, so hasReadFaq stays true.
            update("has_read_faq", "")
        }
    }


}
