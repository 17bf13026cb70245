/*
 * Singleton entry point to natively implemented functions, with one Java method, config.
 * App.onActivityCreated calls init, and config reads hasInit to decide whether the calling
 * activity may stay open. When the native side is not initialized, config finishes the activity
 * and its affinity task and returns false.
 */
package com.lanlevik.androidstreaming.movies.core;

import kotlin.jvm.internal.Intrinsics;

import com.lanlevik.androidstreaming.movies.model.chd.UrlStream;

import androidx.appcompat.app.AppCompatActivity;

public final class Core {

    /**
     * The sole instance; the private constructor keeps callers on Core.INSTANCE.
     */
    public static final Core INSTANCE = new Core();

    private Core() {}

    public final native String adPing();

    public final native String decryptor(String text, String key);

    public final native String devId(String seed);

    public final native boolean hasInit();

    public final native boolean hasPlayer();

    public final native String imdbAuth(String first, String second, String third);

    public final native void init();

    public final native String mbCore();

    public final native String moviesHD();

    public final native String oneBox();

    public final native String signature(String text);

    public final native UrlStream streamUrls(String source);

    public final native String galvoVio();

    // Closes the activity when the native core has not been initialized
    public final boolean config(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // False means the activity has already been told to finish, so callers should stop their
        // setup.
        if (!hasInit()) {
            // Exceptions from finishing are ignored so that the method still returns false.
            try {
                activity.finish();
                activity.finishAffinity();
            } catch (Exception e) {
            }
            return false;
        }
        return true;
    }
}
