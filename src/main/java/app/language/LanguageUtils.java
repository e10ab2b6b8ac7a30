/*
 * Holds no state or behavior; the public constructor taking a DefaultConstructorMarker only
 * delegates to the private one.
 */
package app.language;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LanguageUtils {
    private LanguageUtils() {
    }

    public LanguageUtils(DefaultConstructorMarker marker) {
        this();
    }
}
