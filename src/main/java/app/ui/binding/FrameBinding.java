/*
 * Holds a screen's root constraint layout, a frame layout and a toolbar binding.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ToolbarBinding;

public final class FrameBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final ToolbarBinding toolbar;
    public final ToolbarBinding toolbarLayout;

    public FrameBinding(ConstraintLayout root, FrameLayout frame,
                         ToolbarBinding toolbar) {
        this.root = root;
        this.frame = frame;
        this.toolbar = toolbar;
        // toolbarLayout is a second name for the same toolbar binding, not a separate include.
        this.toolbarLayout = toolbar;
    }


}
