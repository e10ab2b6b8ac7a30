/*
 * Uses Java's +, so a null argument shows up as "null".
 */
package text;

/** Kotlin's string concatenation helper. */
public final class Strings {

    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
