package strings;

/** String checks and "Name-CODE" splitting that the screens share, with Kotlin's text semantics. */
public final class DebugHelper {

    private DebugHelper() {
    }

    /** Kotlin's == on two strings, either of which may be null. */
    public static boolean textEquals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isSame(String first, String second) {
        return textEquals(first, second);
    }

    public static boolean isSameStation(String first, String second) {
        return textEquals(first, second);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** compareValues: nulls first, otherwise the natural order. */
    public static int compareText(String first, String second) {
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? -1 : 1;
        }
        return first.compareTo(second);
    }

    /** The name part of a "Name-CODE" entry: what stands before the last separator. */
    public static String replaceWith(String entry, String separator) {
        int at = entry.lastIndexOf(separator);
        return at < 0 ? entry : entry.substring(0, at);
    }

    public static String trimChars(String entry, String separator) {
        return replaceWith(entry, separator);
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    /** Regex.split's check of its limit argument. */
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    public static void init(int limit) {
        requireNonNegativeLimit(limit);
    }
}
