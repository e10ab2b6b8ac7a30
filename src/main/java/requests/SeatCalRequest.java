/*
 * After the ad step completes, reads the train from the form activity. It then starts the calendar
 * details screen with that train and the two stops given at construction.
 */
package requests;

import android.content.Intent;

import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvailCalDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity;

import app.ui.ads.AdCompletionListener;

/** After the form's ad: opens the availability calendar of the picked train (or the typed number) between two stops. */
public final class SeatCalRequest implements AdCompletionListener {

    public final SeatAvlCalenderActivity activity;
    public final String source;
    public final String destination;
    public final int kind;

    public SeatCalRequest(SeatAvlCalenderActivity activity, String source, String destination, int kind) {
        this.activity = activity;
        this.source = source;
        this.destination = destination;
        this.kind = kind;
    }

    /**
     * Neither the shown flag nor the source is read, so the screen opens whether an ad appeared or
     * not.
     */
    @Override
    public void onComplete(boolean shown, String which) {
        // A non-null trainNumber wins; otherwise trainCode is sent, and it may itself be null. For
        // example, with trainNumber null and trainCode set, trainCode goes out as trainNameNum.
        String train = activity.trainNumber != null ? activity.trainNumber : activity.trainCode;
        activity.startActivity(new Intent(activity, SeatAvailCalDetailsActivity.class)
                .putExtra("trainNameNum", train).putExtra("src", source).putExtra("dest", destination));
    }
}
