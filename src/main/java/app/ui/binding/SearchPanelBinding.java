/*
 * Holds a search panel's button, two recycler views, a search view and two includes, an
 * ActivityLauncher and a ToolbarBinding. Each include is stored under two names, so seven
 * constructor arguments fill nine fields.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppButton;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTrainSearchView;

import views.ActivityLauncher;
import views.ToolbarBinding;

public final class SearchPanelBinding {
    public final RelativeLayout root;
    public final AppButton button;

    public final ActivityLauncher toolbar;
    public final ActivityLauncher recentLayout;
    public final RecyclerView list1;
    public final RecyclerView list2;
    public final AppTrainSearchView searchView;
    public final ToolbarBinding footer;
    public final ToolbarBinding toolbarLayout;

    public SearchPanelBinding(RelativeLayout root, AppButton button, ActivityLauncher toolbar,
                               RecyclerView list1, RecyclerView list2, AppTrainSearchView searchView,
                               ToolbarBinding footer) {
        this.root = root;
        this.button = button;
        this.toolbar = toolbar;
        // recentLayout is the same ActivityLauncher passed as toolbar, so both fields name one
        // object.
        this.recentLayout = toolbar;
        this.list1 = list1;
        this.list2 = list2;
        this.searchView = searchView;
        this.footer = footer;
        // toolbarLayout aliases footer, not the toolbar field, which here is an ActivityLauncher.
        this.toolbarLayout = footer;
    }


}
