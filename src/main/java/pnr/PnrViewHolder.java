/*
 * Looks up a saved-PNR row's views once, when the holder is built, so binding a row only sets
 * texts and list contents. A field is null if the layout lacks its id.
 */
package pnr;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.R;

/** A saved PNR row (layout item_saved_pnr). */
public final class PnrViewHolder extends RecyclerView.ViewHolder {

    public final TextView pnrNumber;
    public final TextView trainName;
    public final TextView boarding;
    public final TextView destination;
    public final TextView date;
    /**
     * A list nested inside the row, so whoever binds the row must give it its own layout manager
     * and adapter.
     */
    public final RecyclerView passengers;

    public PnrViewHolder(View view) {
        super(view);
        pnrNumber = view.findViewById(R.id.pnrNumber);
        trainName = view.findViewById(R.id.train_name);
        boarding = view.findViewById(R.id.boarding);
        destination = view.findViewById(R.id.destination);
        date = view.findViewById(R.id.date);
        passengers = view.findViewById(R.id.passengers);
    }
}
