/*
 * Maps fraction linearly from 0..1 onto 0.4..1.0 and ignores direction.
 */
package app.ui.animation;

import android.animation.TimeInterpolator;

import app.config.SettingsJsonParser;
import com.google.android.material.animation.AnimationUtils;

public final class ScaleInterpolator extends SettingsJsonParser {
    @Override
    public final float getScaleFactor(float fraction, float direction) {
        TimeInterpolator interpolator = AnimationUtils.LINEAR_INTERPOLATOR;
        // For example, fraction 0.5 gives 0.5 * 0.6 + 0.4 = 0.7.
        return (fraction * 0.6f) + 0.4f;
    }
}
