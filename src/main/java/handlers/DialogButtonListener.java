package handlers;

import android.content.DialogInterface;

import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationDetailsActivity;

/** Retry (even kinds: asks for the trains again) or Exit (odd kinds) of the train list's alerts. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final TrainBWStationDetailsActivity activity;
    public final int kind;

    public DialogButtonListener(TrainBWStationDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind % 2 == 0) {
            activity.fetchTrains();
        } else {
            activity.finish();
        }
    }
}
