package text;

/** Kotlin string comparisons and the train number of a "number-name" search entry. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean equal(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** The train number of a "12345-Train Name" entry (or of a typed number), trimmed. */
    public static String getTrainCode(String entry) {
        int at = entry.indexOf('-');
        return (at < 0 ? entry : entry.substring(0, at)).trim();
    }

    public static String g(String entry) {
        return getTrainCode(entry);
    }

    public static String normalize(String entry) {
        return getTrainCode(entry);
    }

    public static String clean(String entry) {
        return getTrainCode(entry);
    }

    public static String trim(String entry) {
        return getTrainCode(entry);
    }
}
