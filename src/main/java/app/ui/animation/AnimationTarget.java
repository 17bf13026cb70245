/*
 * Single-method callback that receives each animated value together with the updater's constant
 * factor.
 */
package app.ui.animation;

/**
 * What an AnimationUpdater drives: each animated value, with the updater's fixed factor, is
 * applied as the target's scale.
 */
public interface AnimationTarget {
    void applyScale(float value, float factor);
}
