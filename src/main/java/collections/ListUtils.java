/*
 * Static wrappers that let Java code call Kotlin's collection functions with plain arguments,
 * supplying Kotlin's defaults itself; none of them keeps state.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection helpers as the app calls them from Java: join, map, take, chunk, copy. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The items joined with separator between them, each through transform when given (else as
     * its string), between prefix and postfix; a null prefix or postfix is empty. defaultsMask tells
     * which arguments the caller left to their defaults (the nulls).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultsMask) {
        // A null separator, prefix or postfix takes Kotlin's default (", ", empty, empty). The
        // limit of -1 means no cut-off, so the "..." truncation text never appears, and a null
        // transform appends each item's string form.
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** Same as joinToString. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultsMask) {
        return joinToString(items, separator, prefix, postfix, transform, defaultsMask);
    }

    /** A read-only list of the items (a copy). */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** A list that may be changed, holding the items. */
    public static List toMutable(Collection items) {
        return new ArrayList(items);
    }

    /** The list as it is, or the shared empty / single-item list when it holds none or one. */
    public static List normalize(List list) {
        switch (list.size()) {
            case 0:
                // Empty and single-item results are immutable, while a list of two or more is
                // returned as the same instance, so the caller still shares it.
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    /** Each item through transform, in order. */
    public static List map(Function1 transform, Iterable items) {
        // The mapping is eager: transform runs once per item, in iteration order, before the
        // result is returned.
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(transform.invoke(item));
        }
        return result;
    }

    /** The first count items (all of them when there are fewer). */
    public static List take(Iterable items, int count) {
        // Kotlin's take throws IllegalArgumentException for a negative count, and a count of zero
        // gives an empty list.
        return CollectionsKt.take(items, count);
    }

    /** The items cut into lists of size items each (the last may be shorter). */
    public static List split(Iterable items, int size) {
        // size has to be positive, or Kotlin throws IllegalArgumentException; five items with size
        // 2 give [[a, b], [c, d], [e]].
        return CollectionsKt.chunked(items, size);
    }
}
