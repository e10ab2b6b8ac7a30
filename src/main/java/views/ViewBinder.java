package views;

import android.view.View;

/** Binding of an include whose root is the bound view itself (the toolbar, an ad container). */
public class ViewBinder extends ToolbarBinding {

    public ViewBinder(int kind, View root, View toolbar) {
        super(kind, root, toolbar);
    }

    public static ViewBinder bind(View view) {
        return new ViewBinder(27, view, view);
    }
}
