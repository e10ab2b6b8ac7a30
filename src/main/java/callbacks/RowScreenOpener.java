/*
 * Each row's tap waits for an ad. When that ad finishes, onComplete opens the screen picked by
 * kind, and only then reads the row's data. The first two constructors store a view holder, whose
 * current adapter position selects the train from the adapter's list. The third stores the
 * TrainBetweenStation itself. The kind passed in must match the constructor used, because
 * onComplete casts adapter and item for that kind.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareDetailsActivityNew;
import com.melmerel.livetrainstatusandtrainenquiry.runnstatusnew.RunnStatusDetailsActivityNew;
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvailCalDetailsActivity;
import com.sm.raillib.livestation.model.Train;
import com.sm.raillib.trainbwstation.modelRY.TrainBetweenStation;

import java.util.List;

import app.home.ui.ResultsAdapter;
import app.trains.ui.TrainListAdapter;
import app.ui.ads.AdCompletionListener;
import trains.TrainViewHolder;

/**
 * A row's screen, opened once its ad is done, by kind: 1 a live-station train's running status for
 * today, 2 the fare of a train between stations in the row's quota, 3 that train's availability
 * calendar.
 */
public final class RowScreenOpener implements AdCompletionListener {

    /**
     * A ResultsAdapter for kind 1 and a TrainListAdapter for every other kind.
     */
    public final Object adapter;
    /**
     * A view holder for kinds 1 and 2, and the row's TrainBetweenStation for the default branch.
     */
    public final Object item;
    public final View view;
    public final int kind;

    /**
     * This is the constructor for kind 1, with the home screen's view holder.
     */
    public RowScreenOpener(ResultsAdapter adapter, TrainViewHolder holder, View view, int kind) {
        this.adapter = adapter;
        this.item = holder;
        this.view = view;
        this.kind = kind;
    }

    /**
     * This is the constructor for kind 2, with the trains list's own view holder.
     */
    public RowScreenOpener(TrainListAdapter adapter, app.trains.ui.TrainViewHolder holder, View view, int kind) {
        this.adapter = adapter;
        this.item = holder;
        this.view = view;
        this.kind = kind;
    }

    /**
     * This is the constructor for kind 3. Its arguments come in a different order.
     */
    public RowScreenOpener(View view, TrainBetweenStation station, TrainListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.item = station;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onComplete(boolean shown, String which) {
        switch (kind) {
            case 1: {
                ResultsAdapter results = (ResultsAdapter) adapter;
                // The position is read when the ad completes, not when the row was tapped.
                Train train = (Train) ((List) results.items).get(((TrainViewHolder) item).getAdapterPosition());
                Activity activity = (Activity) results.host;
                activity.startActivity(new Intent(activity, RunnStatusDetailsActivityNew.class)
                        .putExtra("trNum", train.getNumber() + "-" + train.getName()));
                return;
            }
            case 2: {
                TrainListAdapter trains = (TrainListAdapter) adapter;
                app.trains.ui.TrainViewHolder holder = (app.trains.ui.TrainViewHolder) item;
                TrainBetweenStation t = trains.getTrains().get(holder.getAdapterPosition());
                Activity activity = trains.getActivity();
                activity.startActivity(new Intent(activity, FareDetailsActivityNew.class)
                        .putExtra("trainNum", t.getTrain_number()).putExtra("src", t.getFrom()).putExtra("dest", t.getTo())
                        .putExtra("quota", holder.getBinding().classSpinner.getText().toString()));
                return;
            }
            // Any kind other than 1 or 2 lands here, not only 3.
            default: {
                TrainBetweenStation station = (TrainBetweenStation) item;
                Activity activity = ((TrainListAdapter) adapter).getActivity();
                // Like kind 1, the train goes as "number-name", and the station codes go as src
                // and dest.
                activity.startActivity(new Intent(activity, SeatAvailCalDetailsActivity.class)
                        .putExtra("trainNameNum", station.getTrain_number() + "-" + station.getTrain_name())
                        .putExtra("src", station.getFrom()).putExtra("dest", station.getTo()));
            }
        }
    }
}
