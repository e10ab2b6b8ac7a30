/*
 * Listens to the regular interstitial that loadFullInterstitial requests. The variant only changes
 * log text. In both branches, dismissal answers the adapter's pending callback with true, clears
 * it, and calls loadFullInterstitial with the stored context. That requests the next ad right
 * after the shown one closes. Load, error, display and impression events change no state.
 */
package ads.mediation2;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.VI;

import app.ui.ads.AdCompletionListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    // 0: listener of a re-requested ad, otherwise: listener of the first request
    public final int variant;
    public final FacebookInterstitialAdapter adapter;
    /**
     * Kept for the reload after dismissal. It is whatever context loadFullInterstitial was given,
     * which may be an activity.
     */
    public final Context context;

    public FacebookInterstitialListener(FacebookInterstitialAdapter facebookInterstitialAdapter, Context context, int variant) {
        this.variant = variant;
        this.adapter = facebookInterstitialAdapter;
        this.context = context;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (this.variant) {
            case 0:
                System.out.println("Zedrin fb mInterstitialAd onAdLoaded");
                return;
            default:
                System.out.println("Zedrin fb mInterstitialAd onAdLoaded ");
                return;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (this.variant) {
            case 0:
                CO.k(adError);
                System.out.println("Zedrin onError fb mInterstitialAd " + adError.getErrorMessage());
                return;
            default:
                CO.k(adError);
                System.out.println("Zedrin fb mInterstitialAd onError " + adError.getErrorMessage());
                return;
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                FacebookInterstitialAdapter facebookInterstitialAdapter = this.adapter;
                AdCompletionListener adCompletionListener = facebookInterstitialAdapter.callback;
                // If no callback is pending, only the reload runs.
                if (adCompletionListener != null) {
                    adCompletionListener.onComplete(true, VI.y(facebookInterstitialAdapter.adType));
                    facebookInterstitialAdapter.callback = null;
                }
                System.out.println("Zedrin fb mInterstitialAd onAdClosed");
                // The dismissed ad is still in the slot. loadFullInterstitial replaces it unless
                // it still reports isAdLoaded as true.
                facebookInterstitialAdapter.loadFullInterstitial(context);
                return;
            default:
                // Same steps as variant 0, without the close log.
                Context context2 = this.context;
                FacebookInterstitialAdapter facebookInterstitialAdapter2 = this.adapter;
                AdCompletionListener adCompletionListener2 = facebookInterstitialAdapter2.callback;
                if (adCompletionListener2 != null) {
                    adCompletionListener2.onComplete(true, VI.y(facebookInterstitialAdapter2.adType));
                    facebookInterstitialAdapter2.callback = null;
                }
                facebookInterstitialAdapter2.loadFullInterstitial(context2);
                return;
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        switch (this.variant) {
            case 0:
                System.out.println("Zedrin fb mInterstitialAd onInterstitialDisplayed");
                return;
            default:
                System.out.println("Zedrin fb mInterstitialAd onInterstitialDisplayed");
                return;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (this.variant) {
            case 0:
                System.out.println("Zedrin fb mInterstitialAd onLoggingImpression");
                return;
            default:
                System.out.println("Zedrin fb mInterstitialAd onLoggingImpression");
                return;
        }
    }
}
