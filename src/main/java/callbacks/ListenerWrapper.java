package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.storage.PnrRepository;

/**
 * Small callbacks of the app, picked by id: 16 ends the review prompt (the PnrRepository is told),
 * 17 is the AppLovin start-up listener.
 */
public final class ListenerWrapper implements OnCompleteListener, AppLovinSdk.SdkInitializationListener, ActivityResultCallback<Object> {
    private final Object target;
    private final int id;

    public ListenerWrapper(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onComplete(Task task) {
        if (id == 16) {
            ((PnrRepository) target).onComplete(task.isSuccessful());
        }
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        System.out.println("Karan mylovin sdk initialized");
    }

    @Override
    public void onActivityResult(Object result) {
        switch (id) {
            default:
                break;
        }
    }
}
