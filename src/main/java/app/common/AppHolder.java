package app.common;

import app.AppContextHolder;

/**
 * The "app is up" check that screens make before they read or write saved data: the running
 * Application, or null before it has started.
 */
public final class AppHolder {

    private AppHolder() {
    }

    public static Object instance() {
        return AppContextHolder.instance;
    }
}
