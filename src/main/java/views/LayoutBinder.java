package views;

import android.view.View;

/** Binding of a panel include: its root and its spinner (none for a plain container). */
public class LayoutBinder extends PanelBinding {

    public LayoutBinder(int kind, View root, View spinner) {
        super(root, spinner);
    }

    public static LayoutBinder bind(View view) {
        return new LayoutBinder(26, view, null);
    }
}
