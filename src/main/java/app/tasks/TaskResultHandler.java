/*
 * Completes a TaskCompletionSource with the installation id once a persisted entry's registration
 * status is one of three states, and returns whether that happened; failures are ignored.
 */
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class TaskResultHandler implements TaskResultListener {
    public final TaskCompletionSource completionSource;

    public TaskResultHandler(TaskCompletionSource source) {
        this.completionSource = source;
    }

    @Override
    public boolean onResult(PersistedInstallationEntry response) {
        // Converts the enum to a 1-based code: ordinal 2 gives 3 and completes the source, while
        // ordinals 0 and 1 give 1 and 2 and fall through to false.
        int code = response.getRegistrationStatus().ordinal() + 1;
        if (code == 3 || code == 4 || code == 5) {
            // trySetResult does not throw when the source is already complete, so a repeated
            // matching result changes nothing.
            completionSource.trySetResult(response.getFirebaseInstallationId());
            return true;
        }
        return false;
    }

    @Override
    public boolean onFailure(Exception exception) {
        return false;
    }
}
