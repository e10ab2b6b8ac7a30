/*
 * Bridges an AppLovin MAX ad view's load outcome into a waiting coroutine. A successful load
 * resumes the continuation with the MaxAdView, and a failed load resumes it with null. Every other
 * event only passes its arguments to CO.o and does nothing else.
 */
package ads.mediation2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.internal.ads.CO;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AppLovinBannerListener implements MaxAdViewAdListener {
    /**
     * Stored as the interface, although the constructor takes the implementation; both paths that
     * resume it check isActive() first.
     */
    public final CancellableContinuation continuation;
    public final MaxAdView adView;

    public AppLovinBannerListener(CancellableContinuationImpl continuation, MaxAdView adView) {
        this.continuation = continuation;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        CO.o(ad, "ad");
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
        CO.o(ad, "ad");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        CO.o(ad, "ad");
        CO.o(error, "error");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        CO.o(maxAd, "ad");
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
        CO.o(ad, "ad");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        CO.o(ad, "ad");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        CO.o(adUnitId, "adUnitId");
        CO.o(error, "error");
        System.out.println("Tobin applovin native onAdLoadFailed ");
        // Failure resumes with null, and only when continuation.isActive() is true.
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(null);
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        CO.o(maxAd, "ad");
        if (this.continuation.isActive()) {
            // After cancellation or an earlier resume, isActive() is false and the view is not
            // delivered.
            this.continuation.resumeWith(this.adView);
        }
        System.out.println("applovin native onAdLoaded ");
    }
}
