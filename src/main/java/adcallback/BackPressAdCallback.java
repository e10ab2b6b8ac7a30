package adcallback;

import app.ui.ads.AdCompletionListener;

/** The listener of the interstitial shown on leaving a screen: the screen has already gone back, so nothing follows. */
public final class BackPressAdCallback implements AdCompletionListener {

    @Override
    public void onComplete(boolean shown, String which) {
    }
}
