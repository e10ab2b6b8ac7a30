package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ToolbarBinding;

/**
 * Holds a frame container and toolbarLayout; the FrameLayout is separate from the root ConstraintLayout.
 */
public final class FrameBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final ToolbarBinding toolbarLayout;

    public FrameBinding(ConstraintLayout root, FrameLayout frame,
                         ToolbarBinding toolbarLayout) {
        this.root = root;
        this.frame = frame;
        this.toolbarLayout = toolbarLayout;
    }


}
