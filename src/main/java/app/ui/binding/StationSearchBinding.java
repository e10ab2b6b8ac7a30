package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppStationSearchView;

import views.ToolbarBinding;

public final class StationSearchBinding {
    public final AppStationSearchView destinationView;
    public final RecyclerView actionGrid;
    public final RecyclerView list2;
    public final AppStationSearchView sourceView;
    public final ToolbarBinding toolbarBinding;

    /**
     * destinationView and sourceView are both AppStationSearchView, and actionGrid and list2 are both
     * RecyclerView, so argument order alone tells them apart.
     */
    public StationSearchBinding(RelativeLayout layout, AppStationSearchView destinationView, RecyclerView actionGrid,
                                 RecyclerView list2, AppStationSearchView sourceView, ToolbarBinding toolbarBinding) {
        this.destinationView = destinationView;
        this.actionGrid = actionGrid;
        this.list2 = list2;
        this.sourceView = sourceView;
        this.toolbarBinding = toolbarBinding;
    }


}
