/*
 * Listens to the entry interstitial that FacebookInterstitialAdapter.loadEntryInterstitial
 * requests. Load, error, display and impression events are only logged. Dismissal answers the
 * adapter's pending entry callback with true and clears it, so a callback is answered at most
 * once. No new entry ad is requested here; showEntryAd already starts one right after its show
 * attempt.
 */
package ads.mediation2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.VI;

import app.ui.ads.AdCompletionListener;

public final class FacebookEntryInterstitialListener implements InterstitialAdListener {
    public final FacebookInterstitialAdapter adapter;

    public FacebookEntryInterstitialListener(FacebookInterstitialAdapter facebookInterstitialAdapter) {
        this.adapter = facebookInterstitialAdapter;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        System.out.println("Zedrin fb mInterstitialAd onAdLoaded ");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        CO.k(adError);
        System.out.println("Zedrin fb mInterstitialAd onError " + adError.getErrorMessage());
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        FacebookInterstitialAdapter facebookInterstitialAdapter = this.adapter;
        AdCompletionListener adCompletionListener = facebookInterstitialAdapter.entryCallback;
        // A null callback means the show was already answered, for example with false after a
        // thrown show, so nothing more is reported.
        if (adCompletionListener != null) {
            adCompletionListener.onComplete(true, VI.y(facebookInterstitialAdapter.adType));
            facebookInterstitialAdapter.entryCallback = null;
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        System.out.println("Zedrin fb mInterstitialAd onInterstitialDisplayed");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        System.out.println("Zedrin fb mInterstitialAd onLoggingImpression");
    }
}
