/*
 * Adapter that forwards each of Glide's setup calls (options, component registration, manifest
 * parsing) to one GlideModuleApp instance created at construction.
 */
package com.bumptech.glide;

import android.content.Context;

import com.lanlevik.androidstreaming.movies.core.GlideModuleApp;

import java.util.Collections;
import java.util.Set;

/**
 * The glue Glide looks up by name when it starts (Glide's annotation processor writes it in a
 * normal build; none is served here): it hands the app's GlideModuleApp to Glide, so the app's
 * default options and its image-address loader (b2.EncryptedUrlLoader) are used.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideModuleApp appGlideModule;

    /**
     * The context is not needed here; the app module is created without it.
     */
    GeneratedAppGlideModuleImpl(Context context) {
        this.appGlideModule = new GlideModuleApp();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        this.appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        this.appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Whether Glide also reads modules declared in manifests is left to GlideModuleApp.
        return this.appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no module found by manifest parsing is excluded.
        return Collections.emptySet();
    }
}
