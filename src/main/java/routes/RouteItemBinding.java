/*
 * Holds the views of one route stop row: day, distance, halt, station, arrival and departure, all
 * under a LinearLayout root. The constructor only stores the references, and getRoot returns the
 * root for the holder.
 */
package routes;

import android.view.View;
import android.widget.LinearLayout;

/** Binding of a route stop row (R.layout.item_routes). */
public final class RouteItemBinding {

    public final LinearLayout root;
    public final View dayView;
    public final View distanceView;
    public final View haltView;
    public final View stationView;
    public final View arrivalView;
    public final View departureView;

    public RouteItemBinding(LinearLayout root, View dayView, View distanceView, View haltView, View stationView,
                            View arrivalView, View departureView, int kind) {
        this.root = root;
        this.dayView = dayView;
        this.distanceView = distanceView;
        this.haltView = haltView;
        this.stationView = stationView;
        this.arrivalView = arrivalView;
        this.departureView = departureView;
    }

    /**
     * Gives callers the row's top view, which is the view a view holder wraps.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
