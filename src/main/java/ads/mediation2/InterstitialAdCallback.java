/*
 * Receives the result of AdManager.requestInterstitialAd. Both outcomes clear
 * interstitialRequesting, so after a failure the next request can run, while after a success
 * further requests still stop because interstitialAd is set. On success it also attaches the
 * end-of-content callback right away, with argument 1, the manager and the stored context.
 */
package ads.mediation2;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final AdManager manager;

    public InterstitialAdCallback(AdManager adManager, Context context) {
        this.manager = adManager;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        System.out.println("Tobin AdMob mInterstitialAd onAdFailedToLoad " + error.getMessage());
        AdManager adManager = this.manager;
        // Clearing all three fields returns the manager to the no-ad state, which
        // isInterstitialReady treats as a reason to reload.
        adManager.interstitialRequesting = false;
        adManager.interstitialLoaded = false;
        adManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd loaded) {
        InterstitialAd ad = loaded;
        AdManager adManager = this.manager;
        adManager.interstitialRequesting = false;
        adManager.interstitialAd = ad;
        adManager.interstitialLoaded = true;
        System.out.println("Tobin AdMob InterstitialAd onAdLoaded");
        ad.setFullScreenContentCallback(new InterstitialEndCallback(1, adManager, this.context));
    }
}
