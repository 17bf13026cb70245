package q8;

import java.util.Random;

/** Placeholder colours for posters still loading: l() is a new random opaque colour (ARGB in the low 32 bits). */
public final class a_2 {

    private static final Random RANDOM = new Random();

    private a_2() {}

    public static long l() {
        return 0xFF000000L | RANDOM.nextInt(0x1000000);
    }
}
