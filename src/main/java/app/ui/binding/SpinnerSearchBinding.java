/*
 * Holds a screen with a button, three spinners, two recycler views, a search view and a toolbar
 * binding. The nine constructor arguments fill eleven fields: stationSpinner aliases spinner1 and
 * fareRecyclerView aliases list2, so each pair reaches one widget.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppButton;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTrainSearchView;

import views.ToolbarBinding;

public final class SpinnerSearchBinding {
    public final RelativeLayout root;
    public final AppButton button;
    public final Spinner spinner1;
    public final Spinner stationSpinner;
    public final Spinner spinner2;
    public final RecyclerView list1;
    public final RecyclerView list2;
    public final RecyclerView fareRecyclerView;
    public final AppTrainSearchView searchView;
    public final Spinner spinner3;
    public final ToolbarBinding toolbar;

    public SpinnerSearchBinding(RelativeLayout root, AppButton button,
                                 Spinner spinner1, Spinner spinner2, RecyclerView list1,
                                 RecyclerView list2, AppTrainSearchView searchView,
                                 Spinner spinner3, ToolbarBinding footer) {
        this.root = root;
        this.button = button;
        this.spinner1 = spinner1;
        this.stationSpinner = spinner1;
        this.spinner2 = spinner2;
        this.list1 = list1;
        this.list2 = list2;
        this.fareRecyclerView = list2;
        this.searchView = searchView;
        this.spinner3 = spinner3;
        // The parameter is named footer but is stored as toolbar; callers pass the toolbar binding
        // as the last argument.
        this.toolbar = footer;
    }


}
