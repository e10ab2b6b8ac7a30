/*
 * Receives the result of an app-open ad load. On success it stores the ad and the load time in
 * milliseconds on the shared AppOpenManager. On failure it only logs the message and leaves the
 * manager's current ad untouched.
 */
package ads.mediation2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sm.smadlib.networks.AppOpenManager;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AppOpenManager", "Ad failed to load: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AppOpenAd appOpenAd = ad;
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.appOpenAd = appOpenAd;
        // Date.getTime gives epoch milliseconds. It is written right after the ad, so the two
        // always describe the same load.
        appOpenManager.loadTime = new Date().getTime();
        Log.d("AppOpenManager", "Ad loaded successfully.");
    }
}
