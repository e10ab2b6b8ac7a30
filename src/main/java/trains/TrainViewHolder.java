package trains;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.TrainItemBinding;

/** A train row: a live-station train (with its binding) or a train between stations (with its views). */
public final class TrainViewHolder extends RecyclerView.ViewHolder {

    public TrainItemBinding binding;
    public TextView title;
    public TextView duration;
    public TextView srcStation;
    public TextView destStation;
    public TextView trainType;
    public TextView runDays;
    public ImageButton firstButton;
    public ImageButton secondButton;

    public TrainViewHolder(TrainItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public TrainViewHolder(View view) {
        super(view);
    }
}
