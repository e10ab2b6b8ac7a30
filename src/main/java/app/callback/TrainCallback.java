package app.callback;

/**
 * What a screen gets back from a train-data request: the parsed reply, or a message to show.
 * Screens name their error handler differently; each default hands the message on to the next
 * name, so whichever one a screen overrides receives it.
 */
public interface TrainCallback {

    void onSuccess(Object result);

    default void onError(String message) {
        onFailure(message);
    }

    default void onFailure(String message) {
        showAlert(message);
    }

    default void showAlert(String message) {
        showError(message);
    }

    default void showError(String message) {
        showErrorDialog(message);
    }

    default void showErrorDialog(String message) {
    }
}
