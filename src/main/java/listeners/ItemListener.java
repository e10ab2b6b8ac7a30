package listeners;

import android.view.View;

/**
 * A tap on a row of a list (recent searches, results). Screens name their handler differently;
 * each default hands the tap on to the next name, so the one a screen overrides receives it.
 */
public interface ItemListener {

    default void onItemClick(int position, View v) {
        onRecentClick(position, v);
    }

    default void onRecentClick(int position, View v) {
        onTrainButtonClick(position, v);
    }

    default void onTrainButtonClick(int position, View v) {
    }
}
