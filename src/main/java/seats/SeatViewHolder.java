package seats;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A seat map row: one text with the coach type's icon. */
public final class SeatViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;

    public SeatViewHolder(View view) {
        super(view);
    }
}
