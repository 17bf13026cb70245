package u4;

import android.view.animation.LinearInterpolator;

/**
 * Shared animation interpolators (Material's animation utilities under their short name): {@code a}
 * is the linear one that ScaleInterpolator names.
 */
public final class a_2 {
    public static final LinearInterpolator a = new LinearInterpolator();

    private a_2() {
    }
}
