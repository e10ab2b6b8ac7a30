/*
 * Holds a LinearLayout root with one Spinner and a toolbar binding; the three references are final
 * and assigned only in the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.Spinner;

import views.ToolbarBinding;

public final class SpinnerBinding {
    public final LinearLayout root;
    public final Spinner spinner;
    public final ToolbarBinding toolbar;

    public SpinnerBinding(LinearLayout root, Spinner spinner,
                           ToolbarBinding toolbar) {
        this.root = root;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }


}
