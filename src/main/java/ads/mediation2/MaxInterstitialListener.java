/*
 * Receives the events of a MaxInterstitialAd created by AppLovinInterstitialAdapter.requestAd and
 * keeps the adapter's busy flag in step. Load success, load failure, display failure and hiding
 * each clear busy. On hiding, the shown ad is destroyed and a new interstitial is requested with
 * the activity kept here. The adapter's pending callback is then answered with true and cleared.
 * The mode changes only the log text and whether the hide log comes before or after the callback.
 */
package ads.mediation2;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.VI;

import app.ui.ads.AdCompletionListener;

public final class MaxInterstitialListener implements MaxAdListener {
    // 0: listener of a re-requested ad, otherwise: listener of the first request
    public final int mode;
    public final AppLovinInterstitialAdapter owner;
    /**
     * Passed to requestInterstitial after hiding, so the next ad is built for this activity.
     */
    public final Activity activity;

    public MaxInterstitialListener(AppLovinInterstitialAdapter owner, Activity activity, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        switch (mode) {
            case 0:
                CO.o(ad, "ad");
                return;
            default:
                CO.o(ad, "ad");
                return;
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Clearing busy lets a later requestAd replace this ad if it is not ready.
        this.owner.busy = false;
        switch (mode) {
            case 0:
                CO.o(ad, "ad");
                CO.o(error, "error");
                return;
            default:
                CO.o(ad, "ad");
                CO.o(error, "error");
                return;
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        switch (mode) {
            case 0:
                CO.o(ad, "ad");
                return;
            default:
                CO.o(ad, "ad");
                return;
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Cleared first so busy does not stop the request below from building a new ad.
        this.owner.busy = false;
        int i = mode;
        Activity activity = this.activity;
        AppLovinInterstitialAdapter owner = this.owner;
        switch (i) {
            case 0:
                CO.o(ad, "ad");
                // The destroyed ad is still in the slot. requestAd replaces it with a new ad and a
                // mode-0 listener unless it still reports ready.
                MaxInterstitialAd maxInterstitialAd = owner.interstitialAd;
                CO.k(maxInterstitialAd);
                maxInterstitialAd.destroy();
                // The request runs before the callback is answered, so a new load is normally
                // already in progress, with busy set, when the caller hears of completion.
                owner.requestInterstitial(activity);
                AdCompletionListener adCompletionListener = owner.callback;
                if (adCompletionListener != null) {
                    // true tells the caller the ad was shown and then closed; adType names the
                    // provider.
                    adCompletionListener.onComplete(true, VI.y(owner.adType));
                }
                owner.callback = null;
                System.out.println("Zedrin mylovin interstitialAd onAdHidden");
                return;
            default:
                CO.o(ad, "ad");
                MaxInterstitialAd maxInterstitialAd2 = owner.interstitialAd;
                CO.k(maxInterstitialAd2);
                maxInterstitialAd2.destroy();
                owner.requestInterstitial(activity);
                System.out.println("Zedrin applovin interstitialAd onAdHidden");
                AdCompletionListener adCompletionListener2 = owner.callback;
                if (adCompletionListener2 != null) {
                    adCompletionListener2.onComplete(true, VI.y(owner.adType));
                }
                owner.callback = null;
                return;
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // Clearing busy lets a later requestAd replace this failed ad instead of keeping it.
        this.owner.busy = false;
        switch (mode) {
            case 0:
                CO.o(adUnitId, "adUnitId");
                CO.o(error, "error");
                System.out.println("Zedrin mylovin interstitialAd onAdLoadFailed");
                return;
            default:
                CO.o(adUnitId, "adUnitId");
                CO.o(error, "error");
                System.out.println("Zedrin applovin interstitialAd onAdLoadFailed");
                return;
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // The ad is now ready, so requestAd keeps it through isReady rather than through busy.
        this.owner.busy = false;
        switch (mode) {
            case 0:
                CO.o(ad, "p0");
                System.out.println("Zedrin mylovin interstitialAd onAdLoaded");
                return;
            default:
                CO.o(ad, "ad");
                System.out.println("Zedrin applovin interstitialAd onAdLoaded");
                return;
        }
    }
}
