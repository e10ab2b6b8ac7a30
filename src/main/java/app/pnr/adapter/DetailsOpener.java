package app.pnr.adapter;

import android.app.Activity;
import android.content.Intent;

import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PNRDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteDetailsActivity;

import app.ui.ads.AdCompletionListener;

/**
 * A screen opened once its ad is done, by kind: 0 the status of a saved PNR, 1 the route of a
 * train ("number-name").
 */
public final class DetailsOpener implements AdCompletionListener {

    public final Activity activity;
    public final String value;
    public final int kind;

    public DetailsOpener(Activity activity, String value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onComplete(boolean shown, String which) {
        if (kind == 0) {
            activity.startActivity(new Intent(activity, PNRDetailsActivity.class).putExtra("pnr", value));
        } else {
            activity.startActivity(new Intent(activity, TrainRouteDetailsActivity.class).putExtra("train", value));
        }
    }
}
