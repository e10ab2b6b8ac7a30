/*
 * Holds a search form: an AutoCompleteTextView for input, a submit button, result and suggestion
 * RecyclerViews, and a toolbar binding kept under two names. inflate gets a ready instance from
 * ActivityBinder case 8.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppButton;

import views.ToolbarBinding;

import app.base.BaseActivity;
import app.binding.ActivityBinder;

public final class SearchFormBinding {
    public final RelativeLayout root;
    public final AutoCompleteTextView queryInput;

    public final AppButton submitButton;
    public final RecyclerView resultList;
    public final RecyclerView suggestionList;
    public final ToolbarBinding toolbar;
    public final ToolbarBinding toolbarBinding;


    public SearchFormBinding(RelativeLayout root, AutoCompleteTextView queryInput, AppButton submitButton,
                              RecyclerView resultList, RecyclerView suggestionList, ToolbarBinding toolbar) {
        this.root = root;
        this.queryInput = queryInput;
        this.submitButton = submitButton;
        this.resultList = resultList;
        this.suggestionList = suggestionList;
        this.toolbar = toolbar;
        // toolbarBinding aliases toolbar, so both fields reach one ToolbarBinding.
        this.toolbarBinding = toolbar;
    }

    /** The layout of ActivityBinder case 8, inflated by the activity that owns the inflater. */
    public static SearchFormBinding inflate(LayoutInflater inflater) {
        // Fails with ClassCastException unless the inflater's context is a BaseActivity and case 8
        // returns a SearchFormBinding.
        return (SearchFormBinding) new ActivityBinder((BaseActivity) inflater.getContext(), 8).invoke();
    }
}
