/*
 * Wraps a text-pair binding as a RecyclerView row, used for fare breakup lines.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairBinding;

public final class FareBreakupViewHolder extends RecyclerView.ViewHolder {

    public final TextPairBinding binding;
    public FareBreakupViewHolder(TextPairBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
