package d9;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin collection helpers: joinToString with its defaults, toList. */
public final class k_2 {

    private k_2() {}

    /**
     * Joins the elements with separator between them. Bit 2 of defaults leaves the prefix empty,
     * bit 4 the postfix, bit 32 the transform (each element as its string), as the compiler's
     * default-argument mask does.
     */
    public static String r(Iterable elements, CharSequence separator, CharSequence prefix,
                           CharSequence postfix, Function1 transform, int defaults) {
        b1.a_2.e(elements, "<this>");
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(elements, separator, prefix, postfix, -1, "...", transform);
    }

    /** A new read-only list of the elements, in iteration order. */
    public static List y(Iterable elements) {
        b1.a_2.e(elements, "<this>");
        return CollectionsKt.toList(elements);
    }
}
