/*
 * One RequestOptions instance is built when the class loads and handed to every caller; the
 * private constructor leaves only static access.
 */
package image;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Glide options of the older screens' posters: cropped to the view, cached on disk. */
public final class ImageOptions {
    public static final RequestOptions DEFAULT = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

    /** The same options, under the name the subtitle screen calls. */
    public static RequestOptions defaultOptions() {
        return DEFAULT;
    }

    private ImageOptions() {
    }
}
