/*
 * Holds a screen's root, two spinners, two recycler views, a search view and a toolbar binding.
 * The seven constructor arguments fill fourteen fields: the first spinner is stored under three
 * names and the other views besides root under two. Names that share one widget always see the
 * same state, so a change made through one name shows through the others.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTrainSearchView;

import views.ToolbarBinding;

public final class DualSpinnerBinding {
    public final RelativeLayout root;
    public final Spinner spinnerFrom;
    public final Spinner stationSpinner;
    public final Spinner fromSpinner;
    public final RecyclerView list1;
    public final RecyclerView menuGrid;
    public final RecyclerView list2;
    public final RecyclerView dateRecycler;
    public final AppTrainSearchView searchView;
    public final AppTrainSearchView trainSearch;
    public final Spinner spinnerTo;
    public final Spinner toSpinner;
    public final ToolbarBinding toolbar;
    public final ToolbarBinding toolbarLayout;

    public DualSpinnerBinding(RelativeLayout root, Spinner spinnerFrom, RecyclerView list1,
                               RecyclerView list2, AppTrainSearchView searchView, Spinner spinnerTo, ToolbarBinding toolbar) {
        this.root = root;
        this.spinnerFrom = spinnerFrom;
        // stationSpinner and fromSpinner both alias spinnerFrom, so all three names reach one
        // Spinner.
        this.stationSpinner = spinnerFrom;
        this.fromSpinner = spinnerFrom;
        this.list1 = list1;
        this.menuGrid = list1;
        this.list2 = list2;
        this.dateRecycler = list2;
        this.searchView = searchView;
        this.trainSearch = searchView;
        this.spinnerTo = spinnerTo;
        this.toSpinner = spinnerTo;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbar;
    }


}
