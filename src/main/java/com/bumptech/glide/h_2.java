package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import com.lanlevik.androidstreaming.movies.model.chd.DeCipher;

import app.util.DecryptCallback;
import app.util.DecryptTask;

/**
 * Shared helpers: finding a child view of an inflated layout, argument checks, reading a colour
 * list from a style, Glide for an activity, and decrypting a service answer off the caller's path.
 */
public final class h_2 {

    private h_2() {}

    /**
     * The view with the given id among the descendants of root's children, or null when there is
     * none (root itself is not matched, as a binding looks only inside its layout).
     */
    public static <T extends View> T o(int id, View root) {
        return ChildViewFinder.findChildViewById(root, id);
    }

    /** Fails with message when expression is false. */
    public static void f(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Hands back value, failing when it is negative. */
    public static int g(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /**
     * The colour list at index of attributes: a referenced colour resource is resolved through
     * AppCompat (so selectors and theme attributes work), else the value stored in the array.
     */
    public static ColorStateList p(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /** Glide's request manager bound to activity's lifecycle. */
    public static RequestManager x(FragmentActivity activity) {
        return Glide.with(activity);
    }

    /**
     * Decrypts data with the settings in cipher in a coroutine on the main dispatcher; callback
     * receives the plain text, or null when it does not decrypt.
     */
    public static void n(String data, DeCipher cipher, DecryptCallback callback) {
        b1.a_2.e(cipher, "cipher");
        b1.a_2.e(callback, "callback");
        if (data == null) {
            callback.onDecrypted(null);
            return;
        }
        i6.c.l(i6.c.a(kotlinx.coroutines.internal.k_2.a), new DecryptTask(cipher, data, callback, null));
    }
}
