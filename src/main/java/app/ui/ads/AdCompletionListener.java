package app.ui.ads;

/** Told when an ad-gated step may go on: whether an ad was shown, and which one or why not. */
public interface AdCompletionListener {

    void onComplete(boolean shown, String which);
}
