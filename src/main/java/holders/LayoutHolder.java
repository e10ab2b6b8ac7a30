package holders;

import android.view.View;

import views.LayoutBinder;

/** The ad container include of the station search tab, bound like the other includes. */
public final class LayoutHolder extends LayoutBinder {

    public LayoutHolder(int kind, View root, View view) {
        super(kind, root, view);
    }
}
