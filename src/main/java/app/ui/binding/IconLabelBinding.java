/*
 * Holds a constraint-layout root with one ImageView and one TextView, each assigned once by the
 * constructor; the class keeps no other state.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconLabelBinding {
    public final ConstraintLayout root;
    public final ImageView icon;

    public final TextView label;

    public IconLabelBinding(ConstraintLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

}
