/*
 * Describes one subtitle source, read from JSON through Gson's SerializedName keys, and turns it
 * into either a player subtitle configuration built with h1_2 and i1_2 or a cast MediaTrack.
 * socketUrl, when set, takes the place of url for the cast track, and needLocalhost() reports when
 * a SubRip entry still has no socketUrl.
 */
package com.lanlevik.androidstreaming.movies.model.player;

import android.net.Uri;

import com.google.android.gms.cast.MediaTrack;

import f5.h1_2;
import f5.i1_2;

import com.google.gson.annotations.SerializedName;
public final class SubtitleURL {
    @SerializedName("url")
    private String url;
    @SerializedName("mime_type")
    private String mimeType;
    @SerializedName("language")
    private String language;
    @SerializedName("support_cast")
    private boolean supportCast;
    /**
     * socketUrl and size carry no annotation, so Gson matches them under their field names.
     */
    private String socketUrl;
    private long size;

    public SubtitleURL() {
        url = "";
        mimeType = "application/x-subrip";
        language = "";
        // Defaults: SubRip MIME type, empty url and language, size 100000 and socketUrl null.
        size = 100000L ;
    }

    public final i1_2 getMediaItemSubtitleConfiguration() {
        h1_2 builder = new h1_2(Uri.parse(url));
        // the builder takes language and MIME type through its fields
        builder.e = language;
        builder.d = mimeType;
        return new i1_2(builder);
    }

    /**
     * position becomes the track id and language the track name; the content id is socketUrl when
     * non-null, else url, e.g. url "a.srt" with socketUrl "b.srt" gives content id "b.srt".
     */
    public final MediaTrack getMediaTrack(long position) {
        String urlTrack = socketUrl == null ? url : socketUrl;
        MediaTrack track = new MediaTrack.Builder(
                position,
                MediaTrack.TYPE_TEXT)
                .setName(language).setContentId(urlTrack)
                .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                .build();
        return track;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final long getSize() {
        return size;
    }

    public final String getSocketUrl() {
        return socketUrl;
    }

    public final boolean getSupportCast() {
        return supportCast;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * True only when mimeType equals "application/x-subrip" exactly and socketUrl is null; a
     * default instance returns true, and setting any socketUrl or a different MIME type makes it
     * false.
     */
    public final boolean needLocalhost() {
        boolean isSrt = "application/x-subrip".equals(mimeType);
        boolean isHasSockedUrl = socketUrl == null ? true : false;
        return isSrt && isHasSockedUrl;
    }

    public final void setLanguage(String language) {
       this.language = language;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setSocketUrl(String socketUrl) {
       this.socketUrl = socketUrl;
    }

    public final void setSupportCast(boolean supportCast) {
      this.supportCast = supportCast;
    }

    public final void setUrl(String url) {
       this.url = url;
    }
}
