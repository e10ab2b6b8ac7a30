/*
 * Holds a relative-layout screen with a results RecyclerView, an AppCompat SearchView and two
 * separate toolbar bindings, headerBar and footerBar. Each of the five constructor arguments fills
 * exactly one field, so headerBar and footerBar can differ.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import views.ToolbarBinding;

public final class SearchListBinding {
    public final RelativeLayout root;
    public final RecyclerView resultsList;
    public final SearchView searchView;
    public final ToolbarBinding headerBar;
    public final ToolbarBinding footerBar;

    public SearchListBinding(RelativeLayout rootView, RecyclerView resultsList,
                              SearchView searchView, ToolbarBinding headerBar, ToolbarBinding footerBar) {
        this.root = rootView;
        this.resultsList = resultsList;
        this.searchView = searchView;
        this.headerBar = headerBar;
        this.footerBar = footerBar;
    }


}
