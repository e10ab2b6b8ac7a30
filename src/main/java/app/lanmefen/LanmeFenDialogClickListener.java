/*
 * Handles one button of the availability calendar form's error dialog; the kind fixed at
 * construction picks the action. Retry passes the activity's trainCode to TrainApiClient, with a
 * UiResultHandler bound to the same activity. Any other kind closes the screen.
 */
package app.lanmefen;

import android.content.DialogInterface;

import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity;

import app.binding.UiResultHandler;
import app.pnr3.TrainApiClient;

/** Retry (0: the train's stops again) or Exit (1) of the availability calendar form's error dialog. */
public final class LanmeFenDialogClickListener implements DialogInterface.OnClickListener {

    public final SeatAvlCalenderActivity activity;
    public final int kind;

    public LanmeFenDialogClickListener(SeatAvlCalenderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only kind 0 retries. Kind 1, or any other value, finishes the activity.
        if (kind == 0) {
            TrainApiClient.fetchTrainDetails(activity.trainCode, new UiResultHandler(activity, 4));
        } else {
            activity.finish();
        }
    }
}
