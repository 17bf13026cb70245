/*
 * Glide module that sets app-wide image loading defaults. Bitmaps and GIF frames decode as RGB_565
 * by default, and URL loads go through an EncryptedUrlLoader from package b2 instead of Glide's
 * built-in network loader.
 */
package com.lanlevik.androidstreaming.movies.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class GlideModuleApp extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        BaseRequestOptions baseOptions = new RequestOptions();
        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
        // RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888 and has no alpha channel; a
        // 1000x1000 image takes about 2 MB instead of 4 MB.
        RequestOptions options = (RequestOptions) baseOptions.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
        builder.setDefaultRequestOptions(options);
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");

        // replace removes every loader already registered for GlideUrl to InputStream, so all
        // GlideUrl requests use this loader, built with argument 8.
        registry.replace(GlideUrl.class, InputStream.class, new b2.EncryptedUrlLoader(8));

    }
}
