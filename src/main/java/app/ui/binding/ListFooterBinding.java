package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import views.ToolbarBinding;

/**
 * Holds one list and a toolbar binding under a linear root; references never change.
 */
public final class ListFooterBinding {
    public final LinearLayout root;
    public final RecyclerView list;
    public final ToolbarBinding toolbar;

    public ListFooterBinding(LinearLayout root,
                              RecyclerView list,
                              ToolbarBinding toolbar) {
        this.root = root;
        this.list = list;
        this.toolbar = toolbar;
    }


}
