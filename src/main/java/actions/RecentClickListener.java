package actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.ResultsAdapter;
import listeners.ItemListener;

/** A tap on a recent-search row (kind 1) or on its delete icon (kind 0); the screen tells them apart by the view id. */
public final class RecentClickListener implements View.OnClickListener {

    public final ResultsAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public RecentClickListener(ResultsAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ((ItemListener) adapter.items).onItemClick(holder.getAdapterPosition(), v);
    }
}
