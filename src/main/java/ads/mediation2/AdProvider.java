/*
 * Operations AdManager offers for full-screen and banner ads. The two banner methods take a
 * continuation last and return Object, the shape of a Kotlin suspend function, and yield the
 * loaded view or null.
 */
package ads.mediation2;

import android.app.Activity;

public interface AdProvider {
    int getAdType();

    void showInterstitialAd(Activity activity, app.ui.ads.AdCompletionListener callback);

    void preloadEntryAd(Activity activity);

    Object loadBanner(Activity activity, ads.mediation.LoadAdContinuation callback);

    boolean isEntryAdReady(Activity activity);

    void requestInterstitial(Activity activity);

    boolean isInterstitialReady(Activity activity);

    Object loadMediumBanner(Activity activity, ads.mediation.ShowAdContinuation callback);

    void showEntryAd(Activity activity, ads.mediation.AdsShowCallback callback);
}
