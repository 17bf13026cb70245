/*
 * Forwards each ValueAnimator frame to an AnimationTarget. The animated value must be a Float or
 * the cast fails. applyScale receives it together with the fixed factor given at construction.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final float factor;

    public final AnimationTarget target;

    public AnimationUpdater(AnimationTarget animationTarget, float f) {
        this.target = animationTarget;
        this.factor = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.target.applyScale(((Float) valueAnimator.getAnimatedValue()).floatValue(), this.factor);
    }
}
