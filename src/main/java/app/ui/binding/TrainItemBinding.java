/*
 * Looks up each view of a train row once, by id, so the adapter and listeners can reach the views
 * as fields. bind is the only way to build an instance, since the constructor is private.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.R;

/** Binding of a train row between two stations (R.layout.train_item). */
public final class TrainItemBinding {

    public final LinearLayout root;
    public final TextView trainNumberName;
    public final TextView duration;
    public final TextView fromCode;
    public final TextView fromStation;
    public final TextView toStation;
    public final TextView toTime;
    public final TextView trainType;
    public final TextView runDays;
    public final TextView classSpinner;
    /**
     * ReservationCallback hides progressBar on both success and error.
     */
    public final View progressBar;
    public final LinearLayout coachContainer;
    /**
     * coachList shows a class's availability rows. ReservationCallback sets its adapter, and
     * CloseClickListener clears it to null.
     */
    public final RecyclerView coachList;
    public final View closeButton;
    public final View reserveButton;
    public final View infoButton;
    public final View moreButton;

    private TrainItemBinding(View view) {
        // The root view must be a LinearLayout, or this cast throws. An id missing from the layout
        // does not fail here; it leaves that field null.
        root = (LinearLayout) view;
        trainNumberName = view.findViewById(R.id.trainNumberName);
        duration = view.findViewById(R.id.duration);
        fromCode = view.findViewById(R.id.fromCode);
        fromStation = view.findViewById(R.id.fromStation);
        toStation = view.findViewById(R.id.toStation);
        toTime = view.findViewById(R.id.toTime);
        trainType = view.findViewById(R.id.trainType);
        runDays = view.findViewById(R.id.runDays);
        classSpinner = view.findViewById(R.id.classSpinner);
        progressBar = view.findViewById(R.id.progressBar);
        coachContainer = view.findViewById(R.id.coachContainer);
        coachList = view.findViewById(R.id.coachList);
        closeButton = view.findViewById(R.id.closeButton);
        reserveButton = view.findViewById(R.id.reserveButton);
        infoButton = view.findViewById(R.id.infoButton);
        moreButton = view.findViewById(R.id.moreButton);
    }

    public static TrainItemBinding bind(View view) {
        return new TrainItemBinding(view);
    }
}
