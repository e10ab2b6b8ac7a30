package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTrainSearchView;

import views.ActivityLauncher;
import views.ToolbarBinding;

/**
 * Fields are final and set once.
 */
public final class TrainSearchBinding {
    public final RelativeLayout root;
    public final Spinner spinner;
    public final ActivityLauncher toolbar;
    public final RecyclerView gridRecycler;
    public final RecyclerView rvGame;
    public final RecyclerView rvSpotYourTrain;
    public final AppTrainSearchView searchView;
    public final ToolbarBinding footer;

    /**
     * gridRecycler, rvGame and rvSpotYourTrain are all RecyclerView. Only the argument order decides which list
     * lands in which field, and any permutation compiles.
     */
    public TrainSearchBinding(RelativeLayout root, Spinner spinner, ActivityLauncher toolbar,
                               RecyclerView gridRecycler, RecyclerView rvGame, RecyclerView rvSpotYourTrain, AppTrainSearchView searchView,
                               ToolbarBinding footer) {
        this.root = root;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.gridRecycler = gridRecycler;
        this.rvGame = rvGame;
        this.rvSpotYourTrain = rvSpotYourTrain;
        this.searchView = searchView;
        this.footer = footer;
    }


}
