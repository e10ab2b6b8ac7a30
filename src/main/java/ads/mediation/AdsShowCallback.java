package ads.mediation;

import app.ui.ads.AdCompletionListener;

/** Hands the outcome of one interstitial show on to the caller of AdsHandler.showAd. */
public final class AdsShowCallback implements AdCompletionListener {
    public final AdCompletionListener listener;
    public final androidx.recyclerview.widget.c_2 gate;

    public AdsShowCallback(AdCompletionListener listener, androidx.recyclerview.widget.c_2 gate) {
        this.listener = listener;
        this.gate = gate;
    }

    public AdsShowCallback(androidx.recyclerview.widget.c_2 gate, AdCompletionListener listener, int kind) {
        this(listener, gate);
    }

    @Override
    public void onComplete(boolean shown, String which) {
        listener.onComplete(shown, which);
    }
}
