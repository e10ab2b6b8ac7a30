package app.common;

import app.AppContextHolder;

/**
 * The "app is up" check that screens make before they read or write saved data: the running
 * Application, or null before it has started. The screens call it under these names.
 */
public final class JsonBodies {

    private JsonBodies() {
    }

    public static Object getCurrent() {
        return AppContextHolder.instance;
    }

    public static Object getInstance() {
        return AppContextHolder.instance;
    }

    public static Object getRepository() {
        return AppContextHolder.instance;
    }

    public static Object instance() {
        return AppContextHolder.instance;
    }

    public static Object currentUser() {
        return AppContextHolder.instance;
    }
}
