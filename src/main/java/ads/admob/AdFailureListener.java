package ads.admob;

/** Told when an intro full-screen ad can't be shown, so that the intro goes on. */
public interface AdFailureListener {
    void navigateOnError(String errorMessage);
}
