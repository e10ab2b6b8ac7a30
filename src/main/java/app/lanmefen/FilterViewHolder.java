package app.lanmefen;

import androidx.recyclerview.widget.RecyclerView;

import filters.FilterItemBinding;

/** A plain-text filter row; the text view is the row itself. */
public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final FilterItemBinding binding;

    public FilterViewHolder(FilterItemBinding binding) {
        super(binding.textView);
        this.binding = binding;
    }
}
