package d9;

import java.util.LinkedHashMap;

/** Kotlin map builders: A is linkedMapOf(pairs). */
public final class g_2 {

    private g_2() {}

    /** A LinkedHashMap of the pairs in order; a later pair with the same key replaces the value. */
    public static LinkedHashMap A(kotlin.Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length);
        for (kotlin.Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
