package app.ui.binding;

import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppButton;

import views.ToolbarBinding;

/**
 * Fixed references to the views of a search form.
 */
public final class SearchFormBinding {
    public final RelativeLayout root;
    public final AutoCompleteTextView queryInput;

    public final AppButton submitButton;
    public final RecyclerView resultList;
    public final RecyclerView suggestionList;
    public final ToolbarBinding toolbar;


    /**
     * resultList and suggestionList are both RecyclerView, so their argument order matters;
     * swapping them still compiles.
     */
    public SearchFormBinding(RelativeLayout root, AutoCompleteTextView queryInput, AppButton submitButton,
                              RecyclerView resultList, RecyclerView suggestionList, ToolbarBinding toolbar) {
        this.root = root;
        this.queryInput = queryInput;
        this.submitButton = submitButton;
        this.resultList = resultList;
        this.suggestionList = suggestionList;
        this.toolbar = toolbar;
    }

}
