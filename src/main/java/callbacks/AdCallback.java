package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melmerel.livetrainstatusandtrainenquiry.runnstatusnew.RunnStatusDetailsActivityNew;
import com.sm.raillib.livestation.model.Train;

import java.util.List;

import app.home.ui.ResultsAdapter;
import app.ui.ads.AdCompletionListener;
import trains.TrainViewHolder;

/** After the ad for a tapped live-station train: opens that train's running status for today. */
public final class AdCallback implements AdCompletionListener {

    public final ResultsAdapter adapter;
    public final TrainViewHolder holder;
    public final View view;
    public final int kind;

    public AdCallback(ResultsAdapter adapter, TrainViewHolder holder, View view, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onComplete(boolean shown, String which) {
        Train train = (Train) ((List) adapter.items).get(holder.getAdapterPosition());
        Activity activity = (Activity) adapter.host;
        activity.startActivity(new Intent(activity, RunnStatusDetailsActivityNew.class)
                .putExtra("trNum", train.getNumber() + "-" + train.getName()));
    }
}
