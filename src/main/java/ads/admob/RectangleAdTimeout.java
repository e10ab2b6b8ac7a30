package ads.admob;

/** The timeout of one inline rectangle banner load: if it has not ended yet, it counts as failed. */
public final class RectangleAdTimeout implements Runnable {
    private final AdMobManager manager;
    private final BannerListener listener;

    public RectangleAdTimeout(AdMobManager manager, BannerListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!manager.loadFinished) {
            manager.loadFinished = true;
            listener.onAdFailed("Rectangle ad timed out");
        }
    }
}
