package recent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A recent-search row: its text and its delete icon. */
public final class RecentViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;
    public ImageView iconView;

    public RecentViewHolder(View view) {
        super(view);
    }
}
