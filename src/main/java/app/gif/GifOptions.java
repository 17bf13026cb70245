package app.gif;

import options.DecodeFormat;
import options.Option;

/**
 * A class with options that control the behavior of GIFs.
 */
public abstract class GifOptions {
    /**
     * The preferred {@link DecodeFormat} when decoding GIFs.
     */
    public static final Option decodeFormat = Option.create(
            DecodeFormat.PREFER_ARGB_8888,
            "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    /**
     * Control animation for GIFs.
     */
    public static final Option disableAnimation = Option.create(
            Boolean.FALSE,
            "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
