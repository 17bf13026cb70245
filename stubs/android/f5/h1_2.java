// Stand-in for ExoPlayer's MediaItem.SubtitleConfiguration.Builder, which no registry reached here
// serves: the builder under the obfuscated name model/player/SubtitleURL uses (d = MIME type,
// e = language).
package f5;

import android.net.Uri;

/** Collects a subtitle's uri, MIME type and language for a {@link i1_2}. */
public final class h1_2 {
    public final Uri a;
    public String d;
    public String e;

    /**
     * Fields are set directly here, whereas ExoPlayer's builder uses setters and build().
     */
    public h1_2(Uri uri) {
        this.a = uri;
    }
}
