/*
 * Holds a constraint-layout root, an icon ImageView and a label TextView, final references set
 * only when the binding is constructed.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextBinding {
    public final ConstraintLayout root;
    public final ImageView icon;

    public final TextView label;

    public IconTextBinding(ConstraintLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }


}
