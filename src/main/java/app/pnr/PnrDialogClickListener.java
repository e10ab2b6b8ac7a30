/*
 * One listener class is shared by the PNR screen's error dialogs; the kind fixed at construction
 * picks the action.
 */
package app.pnr;

import android.content.DialogInterface;

import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PNRDetailsActivity;

/** Retry (0, 2) or Exit (1, 3) of the PNR screen's error dialogs. */
public final class PnrDialogClickListener implements DialogInterface.OnClickListener {

    public final PNRDetailsActivity activity;
    public final int kind;

    public PnrDialogClickListener(PNRDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kinds 0 and 2 both request the status again, and every other kind closes the screen.
        if (kind == 0 || kind == 2) {
            activity.requestPnrStatus();
        } else {
            activity.finish();
        }
    }
}
