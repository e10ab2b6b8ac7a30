package app.ui.trainsearch;

/**
 * A train or station picked in a search box ("number-name" or "Name-CODE"). Screens name their
 * handler differently; each default hands the pick on to the next name.
 */
public interface RecentItemClickListener {

    default void onTrainSelected(String entry) {
        onQueryChanged(entry);
    }

    default void onQueryChanged(String entry) {
        onTrainNumberEntered(entry);
    }

    default void onTrainNumberEntered(String entry) {
        onQueryTextChange(entry);
    }

    default void onQueryTextChange(String entry) {
    }
}
