/*
 * Handles the buttons of permission dialogs shown over MainActivity. Action 0 opens this app's
 * system settings page, found through a package URI built from the package name. Any other action
 * requests the notification permission through the activity's activityLauncher.
 */
package app.home.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.internal.ads.CO;
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public PermissionDialogListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                int i = MainActivity.defaultCode;
                CO.o(activity, "this$0");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                break;
            default:
                int i2 = MainActivity.defaultCode;
                CO.o(activity, "this$0");
                // The POST_NOTIFICATIONS permission is only requested from TIRAMISU on; on older
                // versions this branch does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.activityLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                break;
        }
    }
}
