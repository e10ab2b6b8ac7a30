/*
 * Reacts to a dialog button press by either reloading trains or closing
 * SearchTrainDetailsActivity, chosen by the kind fixed at construction. The pressed button index
 * and the dialog itself are not consulted.
 */
package app.trainsearch;

import android.content.DialogInterface;

import com.melmerel.livetrainstatusandtrainenquiry.searchtrain.activities.SearchTrainDetailsActivity;

public final class SearchDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SearchTrainDetailsActivity activity;

    public SearchDialogClickListener(SearchTrainDetailsActivity searchTrainDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = searchTrainDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        SearchTrainDetailsActivity activity = this.activity;
        // Kinds 0 and 2 both reload and kind 1 closes; any other kind, including negatives, also
        // closes the activity.
        switch (kind) {
            case 0:
                activity.loadTrains();
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                activity.loadTrains();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
