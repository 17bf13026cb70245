package t9;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin string helpers: replace all, contains, split. */
public final class j_2 {

    private j_2() {}

    /** Replaces every occurrence of oldValue in text with newValue (case-sensitive). */
    public static String I(String text, String oldValue, String newValue) {
        b1.a_2.e(text, "<this>");
        b1.a_2.e(oldValue, "oldValue");
        b1.a_2.e(newValue, "newValue");
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** True when other occurs in text (case-sensitive). */
    public static boolean z(CharSequence text, CharSequence other) {
        b1.a_2.e(text, "<this>");
        b1.a_2.e(other, "other");
        return StringsKt.contains(text, other, false);
    }

    /** Splits text around every delimiter, keeping empty pieces. */
    public static List<String> K(CharSequence text, String[] delimiters) {
        b1.a_2.e(text, "<this>");
        b1.a_2.e(delimiters, "delimiters");
        return StringsKt.split(text, delimiters, false, 0);
    }
}
