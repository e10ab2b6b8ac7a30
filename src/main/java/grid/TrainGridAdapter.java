/*
 * Adapts a list of RecentTrainItem shortcuts to a RecyclerView grid. onCreateViewHolder inflates
 * an item_grid cell into a TrainGridViewHolder. onBindViewHolder fills that cell's icon and title
 * from the item at the same position and attaches a click listener. getItemCount sizes the grid
 * from the same list, which is held as given and not copied.
 */
package grid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.R;

import java.util.List;

import app.ui.adapter.ItemClickListener;
import listeners.QueryTextListener;

/** The shortcut grid of the search screens; a tap hands the shortcut's icon id to the screen. */
public final class TrainGridAdapter extends RecyclerView.Adapter<TrainGridViewHolder> {

    public final List<RecentTrainItem> items;
    public final QueryTextListener listener;

    public TrainGridAdapter(List<RecentTrainItem> items, QueryTextListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public TrainGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; the parent is passed
        // only so the cell gets fitting layout params.
        return new TrainGridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(TrainGridViewHolder holder, int position) {
        RecentTrainItem item = items.get(position);
        // item.id is used as the icon's image resource, so it must be a drawable resource id.
        holder.icon.setImageResource(item.id);
        holder.title.setText(item.name);
        holder.itemView.setOnClickListener(new ItemClickListener(1, this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
