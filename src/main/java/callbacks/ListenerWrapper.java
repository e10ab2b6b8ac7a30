/*
 * One object serves three callback interfaces, and the int given at construction decides which one
 * does anything. The target's runtime type must match that id: a PnrRepository for 16 and a
 * MainActivity for 15. A mismatch fails with a ClassCastException only when the callback fires.
 * onSdkInitialized does not look at the id at all.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.home.ui.PermissionDialogListener;
import app.storage.PnrRepository;

import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity;

/**
 * Small callbacks of the app, picked by id: 16 ends the review prompt (the PnrRepository is told),
 * 17 is the AppLovin start-up listener, 15 the home screen's notification permission answer (a
 * refusal offers the settings or asking again).
 */
public final class ListenerWrapper implements OnCompleteListener, AppLovinSdk.SdkInitializationListener, ActivityResultCallback {
    /**
     * Its type depends on id, and each branch casts it without a check.
     */
    private final Object target;
    private final int id;

    public ListenerWrapper(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onComplete(Task task) {
        // Only the success flag is passed on. Any other id ignores the finished task.
        if (id == 16) {
            ((PnrRepository) target).onComplete(task.isSuccessful());
        }
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // This runs for every id and only writes to standard output.
        System.out.println("Karan mylovin sdk initialized");
    }

    @Override
    public void onActivityResult(Object result) {
        switch (id) {
            case 15:
                // The result is the Boolean from the permission request. When it is true
                // (granted), nothing happens.
                if (!(Boolean) result) {
                    MainActivity activity = (MainActivity) target;
                    new AlertDialog.Builder(activity)
                            .setTitle("Notifications")
                            .setMessage("Allow notifications to hear about your PNR and train updates.")
                            .setPositiveButton("Settings", new PermissionDialogListener(activity, 0))
                            .setNegativeButton("Ask again", new PermissionDialogListener(activity, 1))
                            .show();
                }
                break;
            default:
                break;
        }
    }
}
