/*
 * Keeps a GenericBinding with its RecyclerView row and uses the binding's root as the item view,
 * which must be a ConstraintLayout or the constructor's cast throws.
 */
package app.home.ui;

import views.GenericBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MenuViewHolder extends RecyclerView.ViewHolder {

    public final GenericBinding binding;

    public MenuViewHolder(GenericBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
