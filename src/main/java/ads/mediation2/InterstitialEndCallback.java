/*
 * Turns either end of an AdMob full-screen ad, dismissal or failure to show, into one onComplete
 * call with shown set to true or false, after resetting the manager's state for that ad.
 */
package ads.mediation2;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.VI;

import ads.mediation.AdsShowCallback;
import app.ui.ads.AdCompletionListener;

/**
 * The end of an AdMob interstitial. Kind 1 (AdManager, Context): the regular interstitial; its
 * caller is told, the interval starts and the next one is requested. Kind 2 (AdsShowCallback,
 * AdManager): the entry interstitial.
 */
public final class InterstitialEndCallback extends FullScreenContentCallback {
    /**
     * Decides how first and second are cast; any value other than 1 takes the kind 2 path.
     */
    private final int kind;
    private final Object first;
    private final Object second;

    public InterstitialEndCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        finish(false);
    }

    private void finish(boolean shown) {
        if (kind == 1) {
            AdManager manager = (AdManager) first;
            // Taken and cleared before it runs, so a second end event for the same ad finds no
            // callback.
            AdCompletionListener callback = manager.pendingCallback;
            manager.pendingCallback = null;
            manager.interstitialAd = null;
            manager.interstitialLoaded = false;
            // Stamps now as the start of the interval between interstitials.
            manager.lastRequestTime = System.currentTimeMillis();
            if (callback != null) {
                callback.onComplete(shown, VI.y(manager.adType));
            }
            // Requested only after the caller has been told.
            manager.requestInterstitialAd((Context) second);
        } else {
            AdManager manager = (AdManager) second;
            manager.entryAd = null;
            manager.entryAdLoaded = false;
            ((AdsShowCallback) first).onComplete(shown, VI.y(manager.adType));
        }
    }
}
