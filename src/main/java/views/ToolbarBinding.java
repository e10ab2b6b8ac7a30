package views;

import android.view.View;

/** The toolbar include of a screen; screens read its toolbar as toolbar, view or toolbarView. */
public class ToolbarBinding {

    public final View root;
    public final View toolbar;
    public final View view;
    public final View toolbarView;

    public ToolbarBinding(int kind, View root, View toolbar) {
        this.root = root;
        this.toolbar = toolbar;
        this.view = toolbar;
        this.toolbarView = toolbar;
    }

    public static ToolbarBinding bind(View view) {
        return new ToolbarBinding(27, view, view);
    }
}
