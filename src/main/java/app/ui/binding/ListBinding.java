/*
 * Holds a constraint-layout screen with one RecyclerView and a toolbar binding; all fields are
 * final and set only by the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ToolbarBinding;

public final class ListBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    public final ToolbarBinding toolbar;

    public ListBinding(ConstraintLayout root,
                        RecyclerView list,
                        ToolbarBinding toolbar) {
        this.root = root;
        this.list = list;
        this.toolbar = toolbar;
    }


}
