package ads.mediation;

import app.ui.ads.AdCompletionListener;

/** Hands the outcome of one interstitial show on to the caller of AdsHandler.showAd. */
public final class AdsShowCallback implements AdCompletionListener {
    public final AdCompletionListener listener;
    public final InterstitialGate gate;

    public AdsShowCallback(AdCompletionListener listener, InterstitialGate gate) {
        this.listener = listener;
        this.gate = gate;
    }

    public AdsShowCallback(InterstitialGate gate, AdCompletionListener listener, int kind) {
        this(listener, gate);
    }

    @Override
    public void onComplete(boolean shown, String which) {
        listener.onComplete(shown, which);
    }
}
