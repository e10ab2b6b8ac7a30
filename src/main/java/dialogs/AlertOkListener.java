package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/** The "ok" of a screen's alert that ends the screen (kind 3): closes the dialog and finishes the activity. */
public final class AlertOkListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final int kind;

    public AlertOkListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
