package ads.mediation2;

import com.google.android.gms.internal.ads.gb;

/**
 * Records the outcome of an entry ad load on the manager.
 */
public final class EntryFullAdCallback extends J1.a_2 {
    public final AdManager manager;

    public EntryFullAdCallback(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void e(H1.l_2 error) {
        AdManager adManager = this.manager;
        // Clearing entryAd lets isEntryAdReady start a new request on its next call.
        adManager.entryAdLoaded = false;
        adManager.entryAd = null;
        System.out.println("Tobin AdMob entryFullAd onAdFailedToLoad");
    }

    @Override
    public final void f(Object loaded) {
        S1.a_2 ad = (S1.a_2) loaded;
        long currentTimeMillis = System.currentTimeMillis();
        AdManager adManager = this.manager;
        // Logs the milliseconds between requestEntryAd and this load.
        System.out.println("Tobin entry interval " + (currentTimeMillis - adManager.entryRequestTime));
        adManager.entryAd = ad;
        adManager.entryAdLoaded = true;
        System.out.println("Tobin AdMob entryFullAd onAdLoaded id " + ((gb) ad).d);
    }
}
