/*
 * Static screen helpers: a child-view lookup that takes the id first and passes it on to
 * ChildViewFinder, and a decrypt entry point that hands the work to a DecryptTask launched in a
 * main-dispatcher scope.
 */
package com.bumptech.glide;

import android.view.View;

import com.lanlevik.androidstreaming.movies.model.chd.DeCipher;

import app.util.DecryptCallback;
import app.util.DecryptTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers of the screens: finding a child view of an inflated layout, and decrypting a
 * service answer off the caller's path.
 */
public final class ScreenHelpers {

    private ScreenHelpers() {}

    /**
     * The view with the given id among the descendants of root's children, or null when there is
     * none (root itself is not matched, as a binding looks only inside its layout).
     */
    public static <T extends View> T findChildViewById(int id, View root) {
        // The arguments are swapped into ChildViewFinder's (root, id) order.
        return ChildViewFinder.findChildViewById(root, id);
    }

    /**
     * Decrypts data with the settings in cipher in a coroutine on the main dispatcher; callback
     * receives the plain text, or null when it does not decrypt.
     */
    public static void decrypt(String data, DeCipher cipher, DecryptCallback callback) {
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null input is answered at once on the calling thread, without starting a coroutine, so
        // the callback can run before decrypt returns.
        if (data == null) {
            callback.onDecrypted(null);
            return;
        }
        i6.CoroutineAndTextHelpers.launch(i6.CoroutineAndTextHelpers.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), new DecryptTask(cipher, data, callback, null));
    }
}
