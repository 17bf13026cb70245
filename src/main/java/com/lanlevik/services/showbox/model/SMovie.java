/*
 * Describes one playable file read by Gson and turns it into a Stream for display. stream() builds
 * that Stream once and caches it in the stream field, where getStream() reads it. The Stream gets
 * a title from quality and fid, one labelled KeyValue in its description for each non-empty
 * detail, and a Movies entry from movies() that carries the path, a MIME type and the byte size.
 */
package com.lanlevik.services.showbox.model;

import com.lanlevik.androidstreaming.movies.model.chd.Movies;
import com.lanlevik.androidstreaming.movies.model.chd.Stream;
import com.lanlevik.androidstreaming.movies.model.config.KeyValue;
import com.google.gson.annotations.SerializedName;

import helpers.KeyValues;

public final class SMovie {
    @SerializedName("bitstream")
    private String bitstream = "";
    @SerializedName("fid")
    private int fid;
    @SerializedName("format")
    private String format = "";
    @SerializedName("fps")
    private String fps = "";
    @SerializedName("height")
    private int height;
    @SerializedName("path")
    private String path = "";
    @SerializedName("quality")
    private String quality = "";
    @SerializedName("size")
    private String size = "";
    @SerializedName("size_bytes")
    private long sizeBytes;
    private Stream stream;
    @SerializedName("width")
    private int width;

    /**
     * The MIME type depends only on format: "mkv" gives video/x-matroska, and any other value,
     * including an empty one, gives video/mp4.
     */
    private final Movies movies() {
        Movies movies = new Movies();
        movies.setUrl(this.path);
        movies.setMimeType("mkv".equals(this.format) ? "video/x-matroska" : "video/mp4");
        movies.setSize(this.sizeBytes);
        return movies;
    }

    /**
     * Call this before getStream() to get a non-null value. Later calls keep the first Stream even
     * if the fields have changed since, unless setStream(null) clears it first.
     */
    public final void stream() {
        if (this.stream != null) {
            return;
        }
        Stream stream = new Stream();
        // quality, format, size, fps and bitstream must be non-null from here on, because each one
        // has length() called on it. An empty quality with fid 12 gives the title "MoviesBox
        // Server (12)" and adds no Resolution entry.
        if (!(this.quality.length() > 0)) {
            stream.setTitle(new StringBuilder("MoviesBox Server (").append(this.fid).append(')').toString());
        } else {
            // The new text is appended to whatever getTitle() holds on a fresh Stream; quality
            // "1080p" and fid 12 append "1080p MoviesBox Server (12)".
            stream.setTitle(stream.getTitle() + this.quality + " MoviesBox Server (" + this.fid + ')');

            KeyValue keyValue = KeyValues.ofKey("Resolution");
            keyValue.setValue(this.quality);
            stream.getDesc().add(keyValue);
        }
        // Each detail is added only when it is non-empty, and in this fixed order (Format, Size,
        // Frame rate, Bitstream, Video size), so the description follows that order.
        if (this.format.length() > 0) {
            KeyValue keyValue = KeyValues.ofKey("Format");
            keyValue.setValue(this.format);
            stream.getDesc().add(keyValue);
        }
        if (this.size.length() > 0) {
            KeyValue keyValue = KeyValues.ofKey("Size");
            keyValue.setValue(this.size);
            stream.getDesc().add(keyValue);
        }
        if (this.fps.length() > 0) {
            KeyValue keyValue = KeyValues.ofKey("Frame rate");
            // An fps of "24" is shown as "24fps".
            keyValue.setValue(this.fps + "fps");
            stream.getDesc().add(keyValue);
        }
        if (this.bitstream.length() > 0) {
            KeyValue keyValue = KeyValues.ofKey("Bitstream");
            keyValue.setValue(this.bitstream);
            stream.getDesc().add(keyValue);
        }
        // Both dimensions must be positive; width 1920 and height 1080 give "1920x1080".
        if (this.width > 0 && this.height > 0) {
            KeyValue keyValue = KeyValues.ofKey("Video size");
            keyValue.setValue(this.width + "x" + this.height);
            stream.getDesc().add(keyValue);
        }
        // The Stream is assigned to the field only after it is fully built, so getStream() never
        // sees a half-filled one.
        stream.setMovies(movies());
        stream.setCanDownload(true);
        this.stream = stream;
    }

    public final String getBitstream() {
        return this.bitstream;
    }

    public final int getFid() {
        return this.fid;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getFps() {
        return this.fps;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getQuality() {
        return this.quality;
    }

    public final String getSize() {
        return this.size;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final Stream getStream() {
        return this.stream;
    }

    public final int getWidth() {
        return this.width;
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
}
