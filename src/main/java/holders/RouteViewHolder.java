package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import routes.RouteItemBinding;

/** A stop row of the route list; its binding is set after construction. */
public final class RouteViewHolder extends RecyclerView.ViewHolder {
    public RouteItemBinding binding;

    public RouteViewHolder(View itemView) {
        super(itemView);
    }
}
