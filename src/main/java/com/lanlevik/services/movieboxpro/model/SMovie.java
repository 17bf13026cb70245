/*
 * Represents one playable file of a title as read from JSON and turns it into a Stream for
 * display. stream() builds the Stream once and caches it in the stream field. It sets a title from
 * quality and fid, appends a KeyValue row for each non-empty attribute, and attaches a Movies
 * object from movies() that holds the URL, MIME type and byte size. Later calls return at once
 * while stream is set, and getStream returns null until stream() has run or setStream has been
 * called.
 */
package com.lanlevik.services.movieboxpro.model;

import androidx.appcompat.widget.SharedHelpers;

import com.lanlevik.androidstreaming.movies.model.chd.Movies;
import com.lanlevik.androidstreaming.movies.model.chd.Stream;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class SMovie {

    @SerializedName("fid")
    private int fid;

    @SerializedName("path")
    private String path = "";

    @SerializedName("quality")
    private String quality = "";

    @SerializedName("format")
    private String format = "";

    @SerializedName("size")
    private String size = "";

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("size_bytes")
    private long sizeBytes;

    @SerializedName("fps")
    private String fps = "";

    @SerializedName("bitstream")
    private String bitstream = "";

    /**
     * Starts null; stream() fills it and treats a non-null value as a sign that the work is
     * already done.
     */
    private Stream stream;

    /**
     * Builds the playback record; format "mkv" maps to video/x-matroska, and any other value,
     * including "" or "MKV" since equals is case-sensitive, maps to video/mp4.
     */
    private final Movies movies() {
        Movies movies = new Movies();
        movies.setUrl(path);
        movies.setMimeType("mkv".equals(format) ? "video/x-matroska" : "video/mp4");
        // Uses the numeric sizeBytes, while the description rows use the size text.
        movies.setSize(sizeBytes);
        return movies;
    }

    public final String getBitstream() {
        return bitstream;
    }

    public final int getFid() {
        return fid;
    }

    public final String getFormat() {
        return format;
    }

    public final String getFps() {
        return fps;
    }

    public final int getHeight() {
        return height;
    }

    public final String getPath() {
        return path;
    }

    public final String getQuality() {
        return quality;
    }

    public final String getSize() {
        return size;
    }

    public final long getSizeBytes() {
        return sizeBytes;
    }

    public final Stream getStream() {
        return stream;
    }

    public final int getWidth() {
        return width;
    }

    public final void setBitstream(String bitstream) {
        this.bitstream = bitstream;
    }

    public final void setFid(int fid) {
        this.fid = fid;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    public final void setFps(String fps) {
        this.fps = fps;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setQuality(String quality) {
        this.quality = quality;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public final void setStream(Stream stream) {
        this.stream = stream;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * Returns early when a Stream is cached, so rows are never appended twice; setStream(null)
     * makes the next call rebuild it.
     */
    public final void stream() {
        if (this.stream != null) {
            return;
        }
        Stream stream = new Stream();
        boolean hasFormat = false;
        // quality, format, size, fps and bitstream must be non-null here because length() is
        // called on each; their "" defaults meet this.
        if (quality.length() > 0) {
            // Appends to the new Stream's initial title; for example quality "1080p" with fid 42
            // adds "1080p MoviesBox Server (42)" and a Resolution row whose value is 1080p.
            stream.setTitle(stream.getTitle() + quality + " MoviesBox Server (" + fid + ')');
            List<KeyValue> desc = stream.getDesc();
            KeyValue resolutionItem = SharedHelpers.emptyRow("Resolution");
            resolutionItem.setValue(quality);
            desc.add(resolutionItem);
        } else {
            // Without quality, no Resolution row is added and the title is just the server label,
            // e.g. fid 42 gives "MoviesBox Server (42)".
            stream.setTitle("MoviesBox Server (" + fid + ')');
        }
        // The remaining rows follow a fixed order of Format, Size, Frame rate, Bitstream and Video
        // size, and each is added only when its source is present.
        if (format.length() > 0) {
            hasFormat = true;
        }
        if (hasFormat) {
            List<KeyValue> desc2 = stream.getDesc();
            KeyValue formatItem = SharedHelpers.emptyRow("Format");
            formatItem.setValue(format);
            desc2.add(formatItem);
        }
        if (size.length() > 0) {
            List<KeyValue> desc3 = stream.getDesc();
            KeyValue sizeItem = SharedHelpers.emptyRow("Size");
            sizeItem.setValue(size);
            desc3.add(sizeItem);
        }
        if (fps.length() > 0) {
            List<KeyValue> desc4 = stream.getDesc();
            KeyValue frameRateItem = SharedHelpers.emptyRow("Frame rate");
            // fps is text with "fps" appended and no space, so "23.976" becomes "23.976fps".
            frameRateItem.setValue(fps + "fps");
            desc4.add(frameRateItem);
        }
        if (bitstream.length() > 0) {
            List<KeyValue> desc5 = stream.getDesc();
            KeyValue bitstreamItem = SharedHelpers.emptyRow("Bitstream");
            bitstreamItem.setValue(bitstream);
            desc5.add(bitstreamItem);
        }
        // Both dimensions must be positive; width 1920 and height 1080 give "1920x1080", while a 0
        // from a missing key skips the row.
        if (width > 0 && height > 0) {
            List<KeyValue> desc6 = stream.getDesc();
            KeyValue videoSizeItem = SharedHelpers.emptyRow("Video size");
            videoSizeItem.setValue(width + "x" + height);
            desc6.add(videoSizeItem);
        }
        // movies() reads path, format and sizeBytes now, so changing them later does not alter the
        // cached Stream; canDownload is set true in every case.
        stream.setMovies(movies());
        stream.setCanDownload(true);
        this.stream = stream;
    }
}
