/*
 * Holds a root, two station search views, two recycler views and a toolbar binding. The six
 * constructor arguments fill ten fields because both search views, the first list and the toolbar
 * each get a second name.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppStationSearchView;

import views.ToolbarBinding;

public final class StationSearchBinding {
    public final RelativeLayout root;
    public final AppStationSearchView fromSearch;
    public final AppStationSearchView destinationView;
    public final RecyclerView list1;
    public final RecyclerView actionGrid;
    public final RecyclerView list2;
    public final AppStationSearchView toSearch;
    public final AppStationSearchView sourceView;
    public final ToolbarBinding toolbar;
    public final ToolbarBinding toolbarBinding;

    public StationSearchBinding(RelativeLayout layout, AppStationSearchView fromSearch, RecyclerView list1,
                                 RecyclerView list2, AppStationSearchView toSearch, ToolbarBinding toolbar) {
        this.root = layout;
        this.fromSearch = fromSearch;
        // destinationView refers to the same view as fromSearch, the first search view argument.
        this.destinationView = fromSearch;
        this.list1 = list1;
        // actionGrid aliases list1; list2 has no second name.
        this.actionGrid = list1;
        this.list2 = list2;
        this.toSearch = toSearch;
        // sourceView refers to the same view as toSearch, the second search view argument.
        this.sourceView = toSearch;
        this.toolbar = toolbar;
        this.toolbarBinding = toolbar;
    }


}
