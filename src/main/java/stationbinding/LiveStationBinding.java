/*
 * Holds the live station form's views: the search button, spinner and search view under a
 * RelativeLayout root. It also keeps the toolbar include's own binding, and the constructor stores
 * everything as given.
 */
package stationbinding;

import android.view.View;
import android.widget.RelativeLayout;

import views.ToolbarBinding;

/** Binding of the live station form (layout activity_live_station). */
public final class LiveStationBinding {

    public final RelativeLayout root;
    public final View button;
    public final View spinner;
    public final View searchView;
    public final ToolbarBinding toolbarBinding;

    public LiveStationBinding(RelativeLayout root, View button, View spinner, View searchView, ToolbarBinding toolbarBinding) {
        this.root = root;
        this.button = button;
        this.spinner = spinner;
        this.searchView = searchView;
        this.toolbarBinding = toolbarBinding;
    }
}
