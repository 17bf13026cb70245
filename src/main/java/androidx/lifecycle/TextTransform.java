/*
 * Works as a one-argument Kotlin function whose behaviour is picked by the integer kind it was
 * built with, so a single class serves several transforms. capitalizedWords reuses the capitalized
 * instance as the transform inside joinToString. invoke casts its argument, sends the string kinds
 * to a, formats kind 2 itself and returns null for the rest.
 */
package androidx.lifecycle;

import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind c, fixed at construction, selects the behaviour of both a and invoke. The static
 * instances cover kinds 0 to 7: capitalized (1) capitalizes a word, hexByte (2) writes a number's
 * low byte as two hex digits, countryName (3) and spokenLanguageName (4) both give the display
 * name of the country whose code is passed, capitalizedWords (5) capitalizes each space-separated
 * word; d, j and k (0, 6, 7) are library leftovers that give null.
 */
public final class TextTransform extends kotlin.jvm.internal.Lambda<Object> implements Function1<Object, Object> {
    public final int c;
    public static final TextTransform d = new TextTransform(0);
    public static final TextTransform capitalized = new TextTransform(1);
    public static final TextTransform hexByte = new TextTransform(2);
    public static final TextTransform countryName = new TextTransform(3);
    public static final TextTransform spokenLanguageName = new TextTransform(4);
    public static final TextTransform capitalizedWords = new TextTransform(5);
    public static final TextTransform j = new TextTransform(6);
    public static final TextTransform k = new TextTransform(7);

    /**
     * super(1) records an arity of one for the Lambda base class.
     */
    public TextTransform(int kind) {
        super(1);
        this.c = kind;
    }

    public final String a(String str) {
        switch (this.c) {
            // Lowercases the whole string in the default locale, then passes the first character
            // to s.p_2.D if it is lowercase. An empty string is returned as is.
            case 1: {
                // For example, "hELLO wORLD" is lowercased to "hello world" and returned as "Hello
                // world"; a null str throws from the parameter check.
                Intrinsics.checkNotNullParameter(str, "str");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                if (lowerCase.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char charAt = lowerCase.charAt(0);
                    String valueOf;
                    // A first character with no lowercase form, such as a digit, is kept as is, so
                    // "1ABC" gives "1abc".
                    if (Character.isLowerCase(charAt)) {
                        Locale titleLocale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(titleLocale, "getDefault()");
                        // titlecase returns a String because some characters title-case to more
                        // than one character.
                        valueOf = kotlin.text.CharsKt.titlecase(charAt, titleLocale);
                    } else {
                        valueOf = String.valueOf(charAt);
                    }
                    sb.append((Object) valueOf);
                    String substring = lowerCase.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    sb.append(substring);
                    lowerCase = sb.toString();
                }
                return lowerCase;
            }
            case 3:
            case 4: {
                Intrinsics.checkNotNullParameter(str, "it");
                // The code is uppercased in Locale.US so the result does not depend on the device
                // locale's casing rules. The display name itself is in the default locale.
                Locale locale2 = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale2, "US");
                String upperCase = str.toUpperCase(locale2);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                // A locale with only a country part makes getDisplayName return just that
                // country's name in the default locale; "us" becomes "US" and, on an English
                // device, "United States".
                Locale locale3 = new Locale("", upperCase);
                String displayName = this.c == 3 ? locale3.getDisplayName() : locale3.getDisplayName();
                Intrinsics.checkNotNullExpressionValue(displayName, "Locale(\"\", str.uppercase(Locale.US)).displayName");
                return displayName;
            }
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                // Each space-separated piece goes through capitalized, which is kind 1, and the pieces are
                // rejoined with single spaces.
                return CollectionsKt.joinToString(StringsKt.split(str, new String[]{" "}, false, 0), " ", "", "", -1, "...", (Function1) capitalized);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.c) {
            case 1:
            case 3:
            case 4:
            case 5:
                // An argument that is not a String fails the cast with ClassCastException.
                return a((String) obj);
            case 2:
                // The value is narrowed to a byte first, so 10 gives "0a", -1 gives "ff" and 256
                // gives "00".
                return androidx.appcompat.widget.SharedHelpers.format(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1, "%02x", "format(this, *args)");
            default:
                // Kinds 0, 6 and 7 give null for any argument.
                return null;
        }
    }
}
