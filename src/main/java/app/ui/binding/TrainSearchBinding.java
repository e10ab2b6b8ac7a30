/*
 * Holds a screen with a spinner, an ActivityLauncher include, three recycler views, a search view
 * and a footer ToolbarBinding. Each recycler view is also stored under a second name, so eight
 * constructor arguments fill eleven fields.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTrainSearchView;

import views.ActivityLauncher;
import views.ToolbarBinding;

public final class TrainSearchBinding {
    public final RelativeLayout root;
    public final Spinner spinner;
    /**
     * The field named toolbar is an ActivityLauncher; the ToolbarBinding is held in footer.
     */
    public final ActivityLauncher toolbar;
    public final RecyclerView list1;
    public final RecyclerView gridRecycler;
    public final RecyclerView list2;
    public final RecyclerView rvGame;
    public final RecyclerView list3;
    public final RecyclerView rvSpotYourTrain;
    public final AppTrainSearchView searchView;
    public final ToolbarBinding footer;

    public TrainSearchBinding(RelativeLayout root, Spinner spinner, ActivityLauncher toolbar,
                               RecyclerView list1, RecyclerView list2, RecyclerView list3, AppTrainSearchView searchView,
                               ToolbarBinding footer) {
        this.root = root;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.list1 = list1;
        // gridRecycler, rvGame and rvSpotYourTrain alias list1, list2 and list3 in that order, so
        // an adapter set through either name lands on the same RecyclerView.
        this.gridRecycler = list1;
        this.list2 = list2;
        this.rvGame = list2;
        this.list3 = list3;
        this.rvSpotYourTrain = list3;
        this.searchView = searchView;
        this.footer = footer;
    }


}
