/*
 * The constructor used fixes the mode. The first sets only the list adapter and item, the second
 * only the activity and details adapter. onClick picks its branch by whether listAdapter is null.
 */
package app.ui.trainsearch;

import android.view.View;

import app.adapters.ItemListAdapter;
import app.adapters.TrainDetailsAdapter;
import app.binding.UiResultHandler;
import app.pnr3.TrainApiClient;

import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityDetailsActivity;

/**
 * A tap on a class chip. In a filter list it selects the row and reports its item; on the seat
 * availability screen it switches the screen to the tapped class and asks again.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final ItemListAdapter listAdapter;
    public final SeatAvailabilityDetailsActivity activity;
    public final TrainDetailsAdapter detailsAdapter;
    public final int position;
    public final Object item;

    public PositionClickListener(ItemListAdapter adapter, int position, Object item) {
        this.listAdapter = adapter;
        this.activity = null;
        this.detailsAdapter = null;
        this.position = position;
        this.item = item;
    }

    public PositionClickListener(SeatAvailabilityDetailsActivity activity, TrainDetailsAdapter adapter, int position) {
        this.listAdapter = null;
        this.activity = activity;
        this.detailsAdapter = adapter;
        this.position = position;
        this.item = null;
    }

    @Override
    public final void onClick(View view) {
        if (listAdapter != null) {
            listAdapter.selectedPosition = position;
            // The whole range is rebound, so the previously selected row redraws as well as the
            // newly selected one.
            listAdapter.notifyItemRangeChanged(0, listAdapter.items.size());
            // The listener receives the item's toString, after selectedPosition already holds the
            // new row.
            listAdapter.listener.onItemSelected(item.toString());
            return;
        }
        // The class is stored on the activity before the request, so both the query and the
        // screen's later reads use the tapped class.
        activity.aClass = (String) detailsAdapter.items.get(position);
        // Every other search field keeps the activity's current value; only aClass changes between
        // requests.
        TrainApiClient.checkSeatAvailability(activity.trainCode, activity.src, activity.dest, activity.date, activity.quota, activity.aClass, new UiResultHandler(activity, 3));
    }
}
