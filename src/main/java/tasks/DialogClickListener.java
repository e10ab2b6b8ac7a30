package tasks;

import android.content.DialogInterface;

import app.pnr3.TrainApiClient;

import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteDetailsActivity;

/**
 * Retry/Exit of the route screen's alerts: even kinds ask for the route again, odd kinds close the
 * screen.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TrainRouteDetailsActivity activity;

    public DialogClickListener(TrainRouteDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind % 2 == 0) {
            TrainApiClient.getTrainRoute(activity.trainCode, activity);
        } else {
            activity.finish();
        }
    }
}
