/*
 * Opens SearchTrainDetailsActivity once an ad flow reports completion, carrying a search's source
 * and destination codes, date and display names as intent extras. The owner, the five strings and
 * kind are fixed at construction, and onComplete uses kind to pick how the activity is started.
 */
package app.trainsearch;

import android.content.Intent;

import com.melmerel.livetrainstatusandtrainenquiry.searchtrain.activities.SearchTrainDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationActivity;

import app.ui.ads.AdCompletionListener;

public final class SearchExtrasCallback implements AdCompletionListener {
    public final int kind;
    /**
     * Kind 0 requires a TrainSearchFragment and every other kind a TrainBWStationActivity; a
     * mismatch fails with ClassCastException in onComplete.
     */
    public final Object owner;
    public final String source;
    public final String destination;
    public final String date;
    public final String sourceName;
    public final String destinationName;

    public SearchExtrasCallback(Object owner, String source, String destination, String date, String sourceName, String destinationName, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.destination = destination;
        this.date = date;
        this.sourceName = sourceName;
        this.destinationName = destinationName;
    }

    @Override
    public final void onComplete(boolean completed, String which) {
        int kind = this.kind;
        String destinationName = this.destinationName;
        String sourceName = this.sourceName;
        String date = this.date;
        String destination = this.destination;
        String source = this.source;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                TrainSearchFragment fragment = (TrainSearchFragment) owner;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the callback arrives.
                Intent intent = new Intent(fragment.requireContext(), SearchTrainDetailsActivity.class).putExtra("src", source)
                        .putExtra("dest", destination).putExtra("date", date).putExtra("srcN", sourceName).putExtra("destN", destinationName);
                fragment.startActivity(intent);
                return;
            }
            default: {
                TrainBWStationActivity activity = (TrainBWStationActivity) owner;
                Intent intent = new Intent(activity, SearchTrainDetailsActivity.class)
                        .putExtra("src", source).putExtra("dest", destination).putExtra("date", date).putExtra("srcN", sourceName)
                        .putExtra("destN", destinationName);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
