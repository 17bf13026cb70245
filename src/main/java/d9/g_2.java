package d9;

import java.util.LinkedHashMap;

/** Kotlin map builders: A is linkedMapOf(pairs). */
public final class g_2 {

    private g_2() {}

    /** A LinkedHashMap of the pairs in order; a later pair with the same key replaces the value. */
    public static LinkedHashMap A(c9.d_2... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length);
        for (c9.d_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
