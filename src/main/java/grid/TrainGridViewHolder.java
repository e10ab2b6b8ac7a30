/*
 * Looks up a shortcut cell's icon and title once, when the holder is built, so each later bind
 * reuses them. Either field is null if the inflated view lacks that id.
 */
package grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.R;

/** A shortcut cell (layout item_grid): icon and title. */
public final class TrainGridViewHolder extends RecyclerView.ViewHolder {

    public final ImageView icon;
    public final TextView title;

    public TrainGridViewHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.icon);
        title = view.findViewById(R.id.title);
    }
}
