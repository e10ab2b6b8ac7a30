/*
 * Holds fixed references to a drawer screen's root, drawer layout, toolbar binding and navigation
 * view, all set once by the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import content.ContentBinding;

import drawer.DrawerNavigation;

import views.ToolbarBinding;

public final class DrawerBinding {
    public final ConstraintLayout root;
    public final DrawerLayout drawer;
    public final ToolbarBinding toolbar;
    public final DrawerNavigation navigationView;
    /** The content include again, as the home ad slot is read from it. */
    public final ContentBinding adLayout;

    public DrawerBinding(
            ConstraintLayout root,
            DrawerLayout drawer,
            ToolbarBinding toolbar,
            DrawerNavigation navigationView
    ) {
        this.root = root;
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.navigationView = navigationView;
        // The navigation view object must also be a ContentBinding, or this cast throws
        // ClassCastException; adLayout and navigationView then refer to the same object.
        this.adLayout = (ContentBinding) navigationView;
    }


}
