/*
 * Builds an ActivityOptionsCompat that carries a custom enter and exit animation. create,
 * forAnimation and customAnimation are aliases that forward to makeCustomAnimation, so all four
 * return equal options for equal arguments.
 */
package v6;

import android.content.Context;
import androidx.core.app.ActivityOptionsCompat;

/**
 * The enter/exit animation a screen is opened with, under the names the screens call:
 * options whose toBundle() goes to startActivity.
 */
public final class TransitionOptions {
    private TransitionOptions() {
    }

    public static ActivityOptionsCompat makeCustomAnimation(Context context, int enterResId, int exitResId) {
        // enterResId animates the opened screen in and exitResId animates the current screen out;
        // both are animation resource ids.
        return ActivityOptionsCompat.makeCustomAnimation(context, enterResId, exitResId);
    }

    public static ActivityOptionsCompat create(Context context, int enterResId, int exitResId) {
        return makeCustomAnimation(context, enterResId, exitResId);
    }

    public static ActivityOptionsCompat forAnimation(Context context, int enterResId, int exitResId) {
        return makeCustomAnimation(context, enterResId, exitResId);
    }

    public static ActivityOptionsCompat customAnimation(Context context, int enterResId, int exitResId) {
        return makeCustomAnimation(context, enterResId, exitResId);
    }
}
