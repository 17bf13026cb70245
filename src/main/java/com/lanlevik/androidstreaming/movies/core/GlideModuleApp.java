package com.lanlevik.androidstreaming.movies.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.d_2;

import e2.p_2;

import app.hooks.a_2;

import k2.g_2;

import v1.b_2;

public final class GlideModuleApp extends a_2 {

    @Override
    public final void E(Context context, GlideBuilder builder) {
        b1.a_2.e(context, "context");
        k2.a_2 baseOptions = new g_2();
        // With RGB_565, each pixel is decoded into 2 bytes instead of 4. For example, a 1000x1000
        // image takes about 2 MB instead of 4 MB, but it has no alpha channel.
        b_2 format = b_2.PREFER_RGB_565;
        // The same format is set under both option keys, so both decode paths use it.
        g_2 options = (g_2) baseOptions.r(p_2.f, format).r(g2.i_2.a, format);
        builder.m = new d_2(options);
    }

    @Override
    public final void w(Context context, Glide glide, Registry registry) {
        b1.a_2.e(glide, "glide");

        registry.l(new b2.d_2(8));

    }
}
