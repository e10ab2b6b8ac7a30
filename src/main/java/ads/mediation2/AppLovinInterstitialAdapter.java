package ads.mediation2;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.VI;
import com.google.android.gms.internal.ads.cM;

import kotlinx.coroutines.CancellableContinuationImpl;
import app.ui.ads.AdCompletionListener;
import ads.mediation.AdsShowCallback;
import ads.mediation.LoadAdContinuation;
import ads.mediation.ShowAdContinuation;

/**
 * AppLovin MAX provider. One MaxInterstitialAd serves both entry and regular interstitial calls,
 * so both paths share callback and readiness.
 */
public final class AppLovinInterstitialAdapter implements AdProvider {
    public int adType;
    public AdPlacementIds config;
    public AdCompletionListener callback;
    public MaxInterstitialAd interstitialAd;
    // Set from loadAd until the load ends, and from showAd until the ad is hidden.
    public boolean busy;

    @Override
    public final int getAdType() {
        return adType;
    }

    @Override
    public final void showInterstitialAd(Activity activity, AdCompletionListener adCompletionListener) {
        CO.o(activity, "activity");
        showAd(activity, adCompletionListener);
    }

    @Override
    public final void showEntryAd(Activity activity, AdsShowCallback adsShowCallback) {
        CO.o(activity, "activity");
        showAd(activity, adsShowCallback);
    }

    @Override
    public final void preloadEntryAd(Activity activity) {
        CO.o(activity, "activity");
        requestAd(activity);
    }


    /**
     * Checking also requests: a failed ad is replaced by a new load before isReady runs, so the
     * answer then concerns the new instance.
     */
    @Override
    public final boolean isEntryAdReady(Activity activity) {
        CO.o(activity, "activity");
        requestInterstitial(activity);
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        return maxInterstitialAd != null && maxInterstitialAd.isReady();
    }

    @Override
    public final void requestInterstitial(Activity activity) {
        CO.o(activity, "activity");
        requestAd(activity);
    }

    /**
     * Same side effect as isEntryAdReady: a failed ad is swapped for a fresh load before the
     * check.
     */
    @Override
    public final boolean isInterstitialReady(Activity activity) {
        CO.o(activity, "activity");
        requestInterstitial(activity);
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        return maxInterstitialAd != null && maxInterstitialAd.isReady();
    }

    @Override
    public final Object loadBanner(Activity activity, LoadAdContinuation loadAdContinuation) {
        return null;
    }

    @Override
    public final Object loadMediumBanner(Activity activity, ShowAdContinuation showAdContinuation) {
        String str = this.config.mRectPlacementId;
        MaxAdFormat maxAdFormat = MaxAdFormat.MREC;
        CO.n(maxAdFormat, "MREC");
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(cM.s(showAdContinuation), 1);
        safeContinuation.initCancellability();
        // The listener is attached before loadAd so no load event arrives without a receiver.
        MaxAdView maxAdView = new MaxAdView(str, maxAdFormat, activity);
        maxAdView.setListener(new AppLovinBannerListener(safeContinuation, maxAdView));
        System.out.println("Zedrin Aplovin banner requesting " + maxAdFormat.getDisplayName() + " " + str);
        maxAdView.loadAd();
        return safeContinuation.getResult();
    }

    /**
     * A ready or busy ad is kept. Any other ends with a new MaxInterstitialAd for the interstitial
     * placement being loaded: mode 0 when it replaces a non-ready ad, mode 1 when none existed.
     * The listener keeps the activity for the request made after hiding.
     */
    public final void requestAd(Activity activity) {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        AdPlacementIds config = this.config;
        if (maxInterstitialAd != null) {
            System.out.println("Zedrin applovin interstitialAd != null");
            MaxInterstitialAd maxInterstitialAd2 = this.interstitialAd;
            CO.k(maxInterstitialAd2);
            if (maxInterstitialAd2.isReady() || this.busy) {
                System.out.println("Zedrin applovin interstitialAd already loaded");
                return;
            }
            MaxInterstitialAd maxInterstitialAd3 = new MaxInterstitialAd(config.interstitialPlacementId, activity);
            this.interstitialAd = maxInterstitialAd3;
            maxInterstitialAd3.setListener(new MaxInterstitialListener(this, activity, 0));
            MaxInterstitialAd maxInterstitialAd4 = this.interstitialAd;
            CO.k(maxInterstitialAd4);
            this.busy = true;
            maxInterstitialAd4.loadAd();
            return;
        }
        System.out.println("Zedrin applovin interstitialAd new request");
        MaxInterstitialAd maxInterstitialAd5 = new MaxInterstitialAd(config.interstitialPlacementId, activity);
        this.interstitialAd = maxInterstitialAd5;
        maxInterstitialAd5.setListener(new MaxInterstitialListener(this, activity, 1));
        MaxInterstitialAd maxInterstitialAd6 = this.interstitialAd;
        if (maxInterstitialAd6 != null) {
            this.busy = true;
            maxInterstitialAd6.loadAd();
        }
    }

    public final void showAd(Activity activity, AdCompletionListener adCompletionListener) {
        // Stored before showing so onAdHidden can complete this caller.
        this.callback = adCompletionListener;
        System.out.println("Zedrin applovin showInterstitialAd");
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            MaxInterstitialAd maxInterstitialAd2 = this.interstitialAd;
            CO.k(maxInterstitialAd2);
            this.busy = true;
            maxInterstitialAd2.showAd();
        } else {
            // With no ready ad the caller gets false at once. A failed ad is dropped so
            // the request below builds a new one with a mode-1 listener.
            AdCompletionListener adCompletionListener2 = this.callback;
            if (adCompletionListener2 != null) {
                adCompletionListener2.onComplete(false, VI.y(this.adType));
            }
            this.callback = null;
            if (!this.busy) {
                this.interstitialAd = null;
            }
        }
        // A request follows every show attempt, whether the ad was shown or not.
        requestInterstitial(activity);
    }
}
