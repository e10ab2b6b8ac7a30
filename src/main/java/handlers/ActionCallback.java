package handlers;

import android.content.Intent;

import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareActivity;
import com.melmerel.livetrainstatusandtrainenquiry.searchtrain.activities.SearchTrainDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationDetailsActivity;

import app.ui.ads.AdCompletionListener;

/**
 * After the ad of a train row's button: 0 "book now" opens the bookable list between the row's two
 * stations ("FROM-TO") on the list's date, 1 "view fare" opens the fare enquiry.
 */
public final class ActionCallback implements AdCompletionListener {

    public final TrainBWStationDetailsActivity activity;
    public final String stations;
    public final int kind;

    public ActionCallback(TrainBWStationDetailsActivity activity, String stations, int kind) {
        this.activity = activity;
        this.stations = stations;
        this.kind = kind;
    }

    @Override
    public void onComplete(boolean shown, String which) {
        if (kind == 0) {
            String from = stations.substring(0, stations.indexOf('-'));
            String to = stations.substring(stations.indexOf('-') + 1);
            activity.startActivity(new Intent(activity, SearchTrainDetailsActivity.class).putExtra("src", from).putExtra("dest", to)
                    .putExtra("date", activity.getTravelDate()).putExtra("srcN", from).putExtra("destN", to));
        } else {
            activity.startActivity(new Intent(activity, FareActivity.class));
        }
    }
}
