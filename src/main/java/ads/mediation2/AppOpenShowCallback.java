/*
 * Tracks the full-screen life of an app-open ad through the shared AppOpenManager and the global
 * AppContextHolder.isShowingAd flag. The flag is set when the ad appears. On dismissal the flag is
 * cleared, the used ad is dropped and a new fetch starts.
 */
package ads.mediation2;

import android.util.Log;

import com.sm.smadlib.networks.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.AppContextHolder;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.appOpenAd = null;
        AppContextHolder.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure only logs, leaving isShowingAd, appOpenAd and any fetch unchanged.
        Log.e("AppOpenManager", "Ad failed to show: " + adError.getMessage());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppContextHolder.isShowingAd = true;
    }
}
