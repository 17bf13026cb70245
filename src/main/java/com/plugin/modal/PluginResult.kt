/*
 * Gson-mapped container for a plugin's output, holding sources, streams, subtitles, report
 * strings, drive data and info strings under snake_case keys. Every list starts empty, so a caller
 * can append to it without a null check.
 */
package com.plugin.modal

import com.lanlevik.androidstreaming.movies.modal.main.Stream
import com.lanlevik.androidstreaming.movies.model.player.SubtitleURL
import com.plugin.drive.modal.DriveData
import com.google.gson.annotations.SerializedName as b_2

class PluginResult {
    /**
     * Defaults to false when need_report is absent from the JSON.
     */
    @b_2("need_report")
    var needReport: Boolean = false

    @b_2("list_sources")
    var listSources: MutableList<PluginSource> = mutableListOf()

    @b_2("list_streams")
    var listStreams: MutableList<Stream> = mutableListOf()

    @b_2("list_subtitle")
    var listSubtitle: MutableList<SubtitleURL> = mutableListOf()

    @b_2("list_report")
    var listReport: MutableList<String> = mutableListOf()

    @b_2("list_drive_data")
    var listDriveData: MutableList<DriveData> = mutableListOf()

    @b_2("list_info")
    var listInfo: MutableList<String> = mutableListOf()
}
