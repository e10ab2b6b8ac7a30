package app.ui.trainsearch;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

/** A row holding one button; the button is set after construction. */
public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public Button button;

    public ButtonViewHolder(View itemView) {
        super(itemView);
    }
}
