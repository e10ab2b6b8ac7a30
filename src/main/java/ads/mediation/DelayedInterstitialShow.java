/*
 * When run, closes the waiting dialog first and then has the network show its interstitial, which
 * reports the outcome to the stored callback.
 */
package ads.mediation;

import android.app.Activity;
import android.app.Dialog;

import ads.mediation2.AdProvider;

/** AdsHandler's delayed AdMob show: closes the "loading ad" dialog, then shows the interstitial. */
public final class DelayedInterstitialShow implements Runnable {
    private final AdProvider provider;
    private final Activity activity;
    private final AdsShowCallback callback;
    private final Dialog dialog;

    public DelayedInterstitialShow(AdProvider provider, Activity activity, AdsShowCallback callback, Dialog dialog) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Dismissed only if still on screen, since it may already be closed by the time this runs.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        provider.showInterstitialAd(activity, callback);
    }
}
