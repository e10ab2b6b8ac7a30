package handlers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvailCalDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationDetailsActivity;

/**
 * A pick in a list dialog, by kind: 0 the train type filter and 1 the sort order of the trains
 * between stations, 2 the status filter of the availability calendar. The dialog closes and the
 * screen's list is rebuilt.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public ItemClickListener(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        switch (kind) {
            case 0:
                ((TrainBWStationDetailsActivity) activity).setTrainTypeIndex(position);
                ((TrainBWStationDetailsActivity) activity).applyTypeFilter();
                return;
            case 1:
                ((TrainBWStationDetailsActivity) activity).setSortOrder(position);
                ((TrainBWStationDetailsActivity) activity).applyTypeFilter();
                return;
            default:
                ((SeatAvailCalDetailsActivity) activity).setFilterIndex(position);
                ((SeatAvailCalDetailsActivity) activity).applyFilter();
        }
    }
}
