// Stand-in for ExoPlayer's MediaItem.SubtitleConfiguration, which no registry reached here serves:
// the configuration built from an {@link h1_2}, under the obfuscated name model/player/SubtitleURL uses.
package f5;

import android.net.Uri;

/** One side-loaded subtitle track of a media item: uri, MIME type and language. */
public final class i1_2 {
    /**
     * Keeps no label, id, selection or role flags, which ExoPlayer's SubtitleConfiguration also
     * carries.
     */
    public final Uri uri;
    public final String mimeType;
    public final String language;

    public i1_2(h1_2 builder) {
        this.uri = builder.a;
        this.mimeType = builder.d;
        this.language = builder.e;
    }
}
