/*
 * Keeps the icon-and-text binding with its row, so the coach list can reach the image and label
 * when binding.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import layouts.IconTextBinding;

public final class CoachViewHolder extends RecyclerView.ViewHolder {

    public final IconTextBinding binding;
    public CoachViewHolder(IconTextBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
