/*
 * Receives the result of AdManager.requestEntryAd and writes it back to the manager's entry
 * fields: the ad and a ready flag on success, both cleared on failure. requestEntryAd only skips
 * while entryAd is non-null, so the cleared state lets the next isEntryAdReady or preloadEntryAd
 * call start a fresh load.
 */
package ads.mediation2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class EntryFullAdCallback extends InterstitialAdLoadCallback {
    public final AdManager manager;

    public EntryFullAdCallback(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdManager adManager = this.manager;
        adManager.entryAdLoaded = false;
        adManager.entryAd = null;
        System.out.println("Tobin AdMob entryFullAd onAdFailedToLoad");
    }

    @Override
    public final void onAdLoaded(InterstitialAd loaded) {
        InterstitialAd ad = loaded;
        long currentTimeMillis = System.currentTimeMillis();
        AdManager adManager = this.manager;
        // Logs the milliseconds since the request began; a request sent at 1,000 and loaded at
        // 3,500 prints 2500.
        System.out.println("Tobin entry interval " + (currentTimeMillis - adManager.entryRequestTime));
        adManager.entryAd = ad;
        adManager.entryAdLoaded = true;
        System.out.println("Tobin AdMob entryFullAd onAdLoaded id " + ad.getAdUnitId());
    }
}
