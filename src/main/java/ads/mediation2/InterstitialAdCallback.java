package ads.mediation2;

import android.content.Context;

/**
 * Records the outcome of an interstitial load on the manager.
 */
public final class InterstitialAdCallback extends J1.a_2 {
    public final Context context;
    public final AdManager manager;

    public InterstitialAdCallback(AdManager adManager, Context context) {
        this.manager = adManager;
        this.context = context;
    }

    @Override
    public final void e(H1.l_2 error) {
        System.out.println("Tobin AdMob mInterstitialAd onAdFailedToLoad " + (String) error.c);
        AdManager adManager = this.manager;
        // The requesting flag is cleared on both outcomes; otherwise requestInterstitialAd would
        // refuse every later request.
        adManager.interstitialRequesting = false;
        adManager.interstitialLoaded = false;
        adManager.interstitialAd = null;
    }

    @Override
    public final void f(Object loaded) {
        S1.a_2 ad = (S1.a_2) loaded;
        AdManager adManager = this.manager;
        adManager.interstitialRequesting = false;
        adManager.interstitialAd = ad;
        adManager.interstitialLoaded = true;
        System.out.println("Tobin AdMob InterstitialAd onAdLoaded");
        // The loaded ad receives an object built from this manager and the context.
        ad.b(new com.google.ads.mediation.d_2(1, adManager, this.context));
    }
}
