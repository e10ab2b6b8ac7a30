/*
 * Bridges a banner's load listener to a suspended coroutine. The waiting caller receives the
 * loaded AdView on success, or null on error. Click and impression events are ignored.
 */
package ads.mediation2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class FacebookBannerListener implements AdListener {
    public final CancellableContinuation continuation;
    public final AdView view;

    public FacebookBannerListener(CancellableContinuationImpl continuation, AdView adView) {
        this.continuation = continuation;
        this.view = adView;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        System.out.println("Zedrin fb banner onAdLoaded ");
        CancellableContinuation cancellableContinuation = this.continuation;
        // Resumes only while it is active. Success and error share this guard.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(this.view);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // adError may be null here, in which case the logged message is null rather than an
        // exception being thrown.
        System.out.println("Zedrin fb banner onError " + (adError != null ? adError.getErrorMessage() : null));
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation.isActive()) {
            // Null tells the waiting caller that no banner is available; the failure is not thrown
            // as an exception.
            cancellableContinuation.resumeWith(null);
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
