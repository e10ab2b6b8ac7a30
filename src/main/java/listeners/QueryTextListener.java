package listeners;

import android.view.View;

/**
 * A tap on a shortcut of a screen's grid, given by the shortcut's icon id. Screens name their
 * handler differently; each default hands the tap on to the next name, ending at onItemClick.
 */
public interface QueryTextListener extends ItemListener {

    default void onMenuItemClick(int iconId, View v) {
        onButtonClick(iconId, v);
    }

    default void onButtonClick(int iconId, View v) {
        onGridItemClick(iconId, v);
    }

    default void onGridItemClick(int iconId, View v) {
        onItemClick(iconId, v);
    }
}
