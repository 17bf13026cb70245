/*
 * Thin alias over CoroutineResultUtils.nextColor: each next() call forwards there, so both names
 * draw from one colour source.
 */
package util;

/**
 * Placeholder colours for the models that take one per instance: next() gives a new random opaque
 * colour (ARGB in the low 32 bits), the same colour source as CoroutineResultUtils.nextColor().
 */
public final class ColorGenerator {
    private ColorGenerator() {
    }

    public static long next() {
        return CoroutineResultUtils.nextColor();
    }
}
