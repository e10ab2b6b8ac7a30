package availability;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairBinding;

/** A seat availability row: date and seat status. */
public final class AvailabilityViewHolder extends RecyclerView.ViewHolder {

    public TextPairBinding binding;

    public AvailabilityViewHolder(LinearLayout view) {
        super(view);
    }
}
