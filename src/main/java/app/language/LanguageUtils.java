package app.language;

import markers.ConstructorMarker;

public final class LanguageUtils {
    private LanguageUtils() {
    }

    /**
     * Only delegates to the private constructor; the marker argument is ignored.
     */
    public LanguageUtils(ConstructorMarker marker) {
        this();
    }
}
