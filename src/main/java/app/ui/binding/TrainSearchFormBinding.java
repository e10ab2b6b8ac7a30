/*
 * Holds a form with a button, an ActivityLauncher include named toolbar, two recycler views, a
 * search view and a footer ToolbarBinding; the second list is also exposed as coachRecyclerView.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppButton;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTrainSearchView;

import views.ActivityLauncher;
import views.ToolbarBinding;

public final class TrainSearchFormBinding {
    public final RelativeLayout root;
    public final AppButton button;

    public final ActivityLauncher toolbar;
    public final RecyclerView list1;
    public final RecyclerView list2;
    public final RecyclerView coachRecyclerView;
    public final AppTrainSearchView searchView;
    public final ToolbarBinding footer;

    public TrainSearchFormBinding(RelativeLayout root, AppButton button,
                                   ActivityLauncher toolbar, RecyclerView list1, RecyclerView list2,
                                   AppTrainSearchView searchView, ToolbarBinding footer) {
        this.root = root;
        this.button = button;
        this.toolbar = toolbar;
        this.list1 = list1;
        this.list2 = list2;
        // coachRecyclerView aliases list2, so code using either field works on one RecyclerView.
        this.coachRecyclerView = list2;
        this.searchView = searchView;
        this.footer = footer;
    }


}
