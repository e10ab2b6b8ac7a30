/*
 * Holds a constraint-layout screen with a title, a progress bar, an item list, a Spinner and a
 * toolbar binding. inflate gets the instance from ActivityBinder case 11 for the inflater's
 * activity.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ToolbarBinding;

import app.base.BaseActivity;
import app.binding.ActivityBinder;

public final class ProgressSpinnerBinding {
    public final ConstraintLayout root;
    public final TextView titleView;

    public final ProgressBar progressBar;
    public final RecyclerView itemList;
    public final Spinner spinner;
    public final ToolbarBinding toolbar;

    public ProgressSpinnerBinding(ConstraintLayout root, TextView titleView, ProgressBar progressBar,
                                   RecyclerView itemList, Spinner spinner, ToolbarBinding toolbar) {
        this.root = root;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }


    /** The layout of ActivityBinder case 11, inflated by the activity that owns the inflater. */
    public static ProgressSpinnerBinding inflate(LayoutInflater inflater) {
        // The context is cast to BaseActivity and the binder's result to ProgressSpinnerBinding,
        // and a mismatch in either throws ClassCastException; each call builds a new
        // ActivityBinder.
        return (ProgressSpinnerBinding) new ActivityBinder((BaseActivity) inflater.getContext(), 11).invoke();
    }
}
