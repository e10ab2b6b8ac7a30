// Stand-in for Firebase Installations' StateListener, which the library keeps package-private: told of each
// installation state reached, or of a failure; each answers whether it is done.
package app.tasks;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface TaskResultListener {
    boolean onResult(PersistedInstallationEntry response);

    boolean onFailure(Exception exception);
}
