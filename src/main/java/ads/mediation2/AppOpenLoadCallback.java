package ads.mediation2;

import android.util.Log;

import com.google.android.gms.internal.ads.J6_2;
import com.sm.smadlib.networks.AppOpenManager;

import java.util.Date;

import adsdk.LoadError;
import appopen.AdLoadCallback;

/**
 * Stores a loaded app-open ad on the manager together with its load time in epoch milliseconds.
 */
public final class AppOpenLoadCallback extends AdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadAdError) {
        // A failed load is only logged; the manager's current ad is left as it was.
        Log.e("AppOpenManager", "Ad failed to load: " + ((String) loadAdError.message));
    }

    @Override
    public final void onAdLoaded(Object ad) {
        J6_2 appOpenAd = (J6_2) ad;
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.appOpenAd = appOpenAd;
        appOpenManager.loadTime = new Date().getTime();
        Log.d("AppOpenManager", "Ad loaded successfully.");
    }
}
