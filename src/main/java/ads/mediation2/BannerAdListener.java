/*
 * Turns an AdView's load result into a coroutine resume for AdManager's two banner loaders:
 * onAdLoaded resumes with the AdView and onAdFailedToLoad with null. loadBanner passes variant 0
 * and loadMediumBanner passes 1. The variant changes only the log text, because both switch
 * branches resume the same way. Open and close events are ignored.
 */
package ads.mediation2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class BannerAdListener extends AdListener {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int variant;
    public final CancellableContinuation continuation;
    public final AdView adView;

    public BannerAdListener(CancellableContinuationImpl continuation, AdView adView, int variant) {
        this.variant = variant;
        this.continuation = continuation;
        this.adView = adView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.variant) {
            case 0:
                System.out.println("Tobin admob banner onAdFailedToLoad " + error.getMessage());
                // The continuation is resumed only when continuation.isActive() is true.
                if (this.continuation.isActive()) {
                    this.continuation.resumeWith(null);
                    return;
                }
                return;
            default:
                System.out.println("Tobin admob med banner onAdFailedToLoad " + error.getMessage());
                if (this.continuation.isActive()) {
                    this.continuation.resumeWith(null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLoaded() {
        switch (this.variant) {
            case 0:
                System.out.println("Tobin admob banner onAdLoaded ");
                if (this.continuation.isActive()) {
                    // The isActive() check turns a load that arrives after cancellation or after
                    // an earlier resume into a no-op, instead of a second resume that
                    // CancellableContinuation would reject.
                    this.continuation.resumeWith(this.adView);
                    return;
                }
                return;
            default:
                System.out.println("Tobin admob med banner onAdLoaded ");
                if (this.continuation.isActive()) {
                    this.continuation.resumeWith(this.adView);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdOpened() {
    }
}
