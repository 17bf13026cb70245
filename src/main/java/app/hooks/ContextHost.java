/*
 * Abstract base whose context-attach and state-clear hooks do nothing unless a subclass overrides
 * them.
 */
package app.hooks;

import android.content.Context;

import com.bumptech.glide.i_2;

import h6.e_2;

public abstract class ContextHost extends e_2 {
    public void attachContext(Context context, i_2 glide) {
    }

    public void clearState() {
    }
}
