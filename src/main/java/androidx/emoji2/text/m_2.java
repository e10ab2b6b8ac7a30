package androidx.emoji2.text;

import ads.admob.AdMobManager;
import ads.admob.BannerListener;

/** The timeout of one inline rectangle banner load: if it has not ended yet, it counts as failed. */
public final class m_2 implements Runnable {
    private final AdMobManager manager;
    private final BannerListener listener;

    public m_2(AdMobManager manager, BannerListener listener) {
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
