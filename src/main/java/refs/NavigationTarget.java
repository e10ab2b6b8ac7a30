package refs;

/** The screen a grid shortcut opens; null while the shortcut has no screen. */
public final class NavigationTarget {

    public Class<?> activityClass;
}
