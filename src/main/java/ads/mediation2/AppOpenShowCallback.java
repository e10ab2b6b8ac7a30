package ads.mediation2;

import android.util.Log;

import com.sm.smadlib.networks.AppOpenManager;

import aderror.ShowError;
import adsdk.FullScreenCallback;
import core.AppContextHolder;

public final class AppOpenShowCallback extends FullScreenCallback {
    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    /**
     * Drops the dismissed ad and clears the global showing flag before fetching a replacement, so
     * the fetch starts with no ad present.
     */
    @Override
    public final void onAdDismissed() {
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.appOpenAd = null;
        AppContextHolder.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    @Override
    public final void onAdFailedToShow(ShowError adError) {
        // A failed show only logs; the ad and the showing flag stay as they were.
        Log.e("AppOpenManager", "Ad failed to show: " + ((String) adError.message));
    }

    @Override
    public final void onAdShowed() {
        AppContextHolder.isShowingAd = true;
    }
}
