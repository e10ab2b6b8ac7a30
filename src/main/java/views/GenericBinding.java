package views;

import android.view.View;

/** Binding of a row layout whose root holds one view (the home menu button). */
public class GenericBinding {

    public final View root;
    public final View child;

    public GenericBinding(int kind, View root, View child) {
        this.root = root;
        this.child = child;
    }
}
