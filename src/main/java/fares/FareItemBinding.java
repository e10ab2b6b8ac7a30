package fares;

import android.view.View;

/** Binding of a fare row (R.layout.item_route_fare): class, general and tatkal fares, breakup list. */
public final class FareItemBinding {

    public final View root;
    public final View classNameView;
    public final View generalView;
    public final View breakupListView;
    public final View tatkalView;

    public FareItemBinding(View root, View classNameView, View generalView, View breakupListView, View tatkalView) {
        this.root = root;
        this.classNameView = classNameView;
        this.generalView = generalView;
        this.breakupListView = breakupListView;
        this.tatkalView = tatkalView;
    }
}
