package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTrainSearchView;

import views.ToolbarBinding;

/**
 * Final view references.
 */
public final class DualSpinnerBinding {
    public final RelativeLayout root;
    public final Spinner fromSpinner;
    /** The from spinner under the name the route handler fills. */
    public final Spinner stationSpinner;
    public final RecyclerView menuGrid;
    public final RecyclerView dateRecycler;
    public final AppTrainSearchView trainSearch;
    public final Spinner toSpinner;
    public final ToolbarBinding toolbarLayout;

    /**
     * fromSpinner and toSpinner, and also menuGrid and dateRecycler, share types. Their argument positions
     * alone decide which is which.
     */
    public DualSpinnerBinding(RelativeLayout root, Spinner fromSpinner, RecyclerView menuGrid,
                               RecyclerView dateRecycler, AppTrainSearchView trainSearch, Spinner toSpinner, ToolbarBinding toolbarLayout) {
        this.root = root;
        this.fromSpinner = fromSpinner;
        this.stationSpinner = fromSpinner;
        this.menuGrid = menuGrid;
        this.dateRecycler = dateRecycler;
        this.trainSearch = trainSearch;
        this.toSpinner = toSpinner;
        this.toolbarLayout = toolbarLayout;
    }


}
