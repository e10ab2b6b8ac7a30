/*
 * Holds a constraint-layout screen with a progress bar, an item RecyclerView, a sort Spinner and a
 * ToolbarBinding stored as emptyState. inflate delegates creation to ActivityBinder case 4 for the
 * inflater's activity.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ToolbarBinding;

import app.base.BaseActivity;
import app.binding.ActivityBinder;

public final class LoadingListBinding {
    public final ConstraintLayout root;
    /**
     * Despite its name, this field is typed as ToolbarBinding, so code that uses it sees that
     * binding's fields.
     */
    public final ToolbarBinding emptyState;
    public final ProgressBar progressBar;
    public final RecyclerView itemList;
    public final Spinner sortSpinner;

    public LoadingListBinding(ConstraintLayout root, ToolbarBinding emptyState,
                               ProgressBar progressBar, RecyclerView itemList, Spinner sortSpinner) {
        this.root = root;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.sortSpinner = sortSpinner;
    }


    /** The layout of ActivityBinder case 4, inflated by the activity that owns the inflater. */
    public static LoadingListBinding inflate(LayoutInflater inflater) {
        // Both casts can throw ClassCastException: the inflater's context must be a BaseActivity,
        // and case 4 must produce this class.
        return (LoadingListBinding) new ActivityBinder((BaseActivity) inflater.getContext(), 4).invoke();
    }
}
