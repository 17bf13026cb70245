/*
 * Parses the trimmed text as a Long: " 42 " gives 42, while "4.2", an empty string or a value
 * beyond Long.MAX_VALUE gives null.
 */
package parsing

/** Reads a whole number from text: null when the text is not one. */
object NumberParser {

    @JvmStatic
    fun parse(value: String): Long? = value.trim().toLongOrNull()
}
