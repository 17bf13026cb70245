package app.ui.animation;

import android.view.animation.LinearInterpolator;

import app.config.SettingsJsonParser;
import u4.a_2;

public final class ScaleInterpolator extends SettingsJsonParser {
    @Override
    public final float getScaleFactor(float fraction, float direction) {
        LinearInterpolator interpolator = a_2.a;
        // Maps fraction 0..1 onto 0.4..1; for example 0.5 gives 0.7, so scaling never falls below
        // 0.4.
        return (fraction * 0.6f) + 0.4f;
    }
}
