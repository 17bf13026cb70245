/*
 * One shared static Random serves every call of next.
 */
package q8;

import java.util.Random;

/** Placeholder colours for posters still loading: next() is a new random opaque colour (ARGB in the low 32 bits). */
public final class RandomColors {

    private static final Random RANDOM = new Random();

    private RandomColors() {}

    public static long next() {
        // nextInt(0x1000000) gives 0 to 0xFFFFFF for the RGB bits, and the OR sets alpha to FF, so
        // results span 0xFF000000 to 0xFFFFFFFF.
        return 0xFF000000L | RANDOM.nextInt(0x1000000);
    }
}
