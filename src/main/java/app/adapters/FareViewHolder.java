/*
 * Keeps the fare item binding with its row, so the adapter can fill the class, general, tatkal and
 * breakup views.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fares.FareItemBinding;

public final class FareViewHolder extends RecyclerView.ViewHolder {

    public final FareItemBinding binding;
    public FareViewHolder(FareItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
