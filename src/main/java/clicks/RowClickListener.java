package clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listeners.ItemListener;
import ui.adapters.ResultListAdapter;

/** A tap on one of a train row's two buttons (index 0 or 1); the screen tells them apart by the view id. */
public final class RowClickListener implements View.OnClickListener {

    public final ResultListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int index;

    public RowClickListener(ResultListAdapter adapter, RecyclerView.ViewHolder holder, int index) {
        this.adapter = adapter;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ((ItemListener) adapter.getListener()).onTrainButtonClick(holder.getAdapterPosition(), v);
    }
}
