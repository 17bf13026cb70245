package com.lanlevik.androidstreaming.movies.utility;

import a2.Factory;

import android.content.Context;

import com.bumptech.glide.Glide;

import fc.Source;
import fc.SourceWrapper;

import h3.BaseGlideModule;

import java.io.InputStream;

import c2.Registry;

import r2.StreamFactory;

public final class GlideModuleApp extends BaseGlideModule {
    @Override
    public final void registerComponents(final Context context, final Glide glide, final Registry registry) {
        final Source source = Factory.create(17, null);
        SourceWrapper wrapper = new SourceWrapper(source);
        registry.register(InputStream.class, new StreamFactory(wrapper));
    }
}
