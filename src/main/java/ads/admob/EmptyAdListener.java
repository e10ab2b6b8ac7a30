package ads.admob;

import adsinit.InitializationListener;
import adsinit.InitializationStatus;

/**
 * Does nothing when initialization completes, whatever status it reports.
 */
public final class EmptyAdListener implements InitializationListener {
    @Override
    public final void onInitialized(InitializationStatus status) {
    }
}
