/*
 * Holds a LinearLayout root with a RecyclerView, a PanelBinding include and a toolbar binding, all
 * assigned once by the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import views.PanelBinding;
import views.ToolbarBinding;

public final class ListPanelBinding {
    public final LinearLayout root;
    public final RecyclerView list;
    public final PanelBinding panel;
    public final ToolbarBinding toolbar;

    public ListPanelBinding(LinearLayout root, RecyclerView list, PanelBinding panel, ToolbarBinding toolbar) {
        this.root = root;
        this.list = list;
        this.panel = panel;
        this.toolbar = toolbar;
    }


}
