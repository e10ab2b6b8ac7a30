/*
 * Serves interstitial and banner ads from one ad network behind the AdProvider interface. It keeps
 * two independent interstitial slots: interstitialAd for the entry ad and fullInterstitialAd for
 * the regular one. Each slot has its own pending completion callback, which is answered and then
 * cleared. A show method either shows a loaded ad or answers false at once, then starts a load for
 * its slot so a later call may find an ad ready. Regular interstitials are also gated by a time
 * stored in shared preferences. Banners of both sizes go through the suspending loadBannerAd.
 */
package ads.mediation2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.VI;
import com.google.android.gms.internal.ads.cM;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.ui.ads.AdCompletionListener;
import ads.mediation.AdsShowCallback;
import ads.mediation.LoadAdContinuation;
import ads.mediation.ShowAdContinuation;
import app.AppPrefs;

public final class FacebookInterstitialAdapter implements AdProvider {
    /**
     * Returned by getAdType and passed into every completion answer from this adapter and its
     * listeners.
     */
    public int adType;
    public AdPlacementIds config;
    /**
     * Entry-ad slot. Each loadEntryInterstitial call replaces it, and a show that finds it not
     * loaded empties it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Regular-ad slot. loadFullInterstitial keeps it while it reports loaded and replaces it
     * otherwise.
     */
    public InterstitialAd fullInterstitialAd;
    /**
     * Pending callback of the last showInterstitialAd. It is cleared once answered, so a dismissal
     * after a false answer reports nothing.
     */
    public AdCompletionListener callback;
    /**
     * Pending callback of the last showEntryAd. It is answered here on failure, or by
     * FacebookEntryInterstitialListener on dismissal.
     */
    public AdCompletionListener entryCallback;

    /**
     * Suspends the caller until the banner loads or fails. The continuation is wrapped as
     * cancellable and the view loads with a FacebookBannerListener. getResult then returns either
     * the suspension marker or an already delivered value, so the caller ends with the AdView or
     * null.
     */
    public static final Object loadBannerAd(Context context, String str, AdSize adSize, ContinuationImpl loadContinuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(cM.s(loadContinuation), 1);
        // Must run before getResult so that cancelling the caller's job reaches this continuation.
        safeContinuation.initCancellability();
        AdView adView = new AdView(context, str, adSize);
        System.out.println("Zedrin fb banner requesting size " + adSize.getHeight() + " " + str);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerListener(safeContinuation, adView)).build());
        return safeContinuation.getResult();
    }

    // The stored value is the earliest time, in seconds, at which an ad may be shown.
    public static boolean canShowAd(Context context) {
        SharedPreferences preferences = AppPrefs.get(context);
        // Milliseconds are cut down to whole seconds to match the stored value.
        long currentTimeMillis = System.currentTimeMillis() / 1000L;
        CO.k(preferences);
        // If the stored value is 1000, a time of 999 s gives false and 1000 s gives true. With
        // nothing stored, the default of 30 seconds since the epoch lets any current clock pass.
        return currentTimeMillis >= preferences.getLong("all", 30L);
    }

    @Override
    public final int getAdType() {
        return this.adType;
    }

    @Override
    public final void showInterstitialAd(Activity activity, AdCompletionListener adCompletionListener) {
        CO.o(activity, "activity");
        System.out.println("Zedrin fb mInterstitialAd showInterstitialAd ");
        this.callback = adCompletionListener;
        InterstitialAd interstitialAd = this.fullInterstitialAd;
        int i = this.adType;
        // No loaded ad: the caller gets false at once and the slot is emptied.
        // loadFullInterstitial below then takes its empty-slot path with a variant-1 listener.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            System.out.println("Zedrin fb mInterstitialAd no fb ad loaded callback ");
            AdCompletionListener adCompletionListener2 = this.callback;
            CO.k(adCompletionListener2);
            adCompletionListener2.onComplete(false, VI.y(i));
            this.callback = null;
            this.fullInterstitialAd = null;
        } else if (canShowAd(activity)) {
            InterstitialAd interstitialAd2 = this.fullInterstitialAd;
            CO.k(interstitialAd2);
            interstitialAd2.show();
        } else {
            AdCompletionListener adCompletionListener3 = this.callback;
            CO.k(adCompletionListener3);
            adCompletionListener3.onComplete(false, VI.y(i));
            this.callback = null;
        }
        // Initialization is ensured before each reload.
        if (!AudienceNetworkAds.isInitialized(activity)) {
            AudienceNetworkAds.initialize(activity);
        }
        // Runs in all three cases, after the callback is answered or the show has started.
        loadFullInterstitial(activity);
    }

    @Override
    public final void showEntryAd(Activity activity, AdsShowCallback adsShowCallback) {
        CO.o(activity, "activity");
        System.out.println("Zedrin fb entry mInterstitialAd showInterstitialAd ");
        this.entryCallback = adsShowCallback;
        InterstitialAd interstitialAd = this.interstitialAd;
        int i = this.adType;
        // Same no-ad path as the regular slot: false at once and the slot is emptied.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            System.out.println("Zedrin fb entry mInterstitialAd no fb ad loaded callback ");
            AdCompletionListener adCompletionListener = this.entryCallback;
            CO.k(adCompletionListener);
            adCompletionListener.onComplete(false, VI.y(i));
            this.entryCallback = null;
            this.interstitialAd = null;
        } else {
            try {
                InterstitialAd interstitialAd2 = this.interstitialAd;
                CO.k(interstitialAd2);
                interstitialAd2.show();
                System.out.println("Zedrin fb entry mInterstitialAd show fb ad ");
            } catch (IllegalStateException e) {
                System.out.println("Zedrin fb entry mInterstitialAd show fb ad " + e.getMessage());
                this.entryCallback.onComplete(false, VI.y(i));
                this.entryCallback = null;
            }
        }
        if (!AudienceNetworkAds.isInitialized(activity)) {
            AudienceNetworkAds.initialize(activity);
        }
        // Unlike loadFullInterstitial, this always stores a new entry ad, so the field no longer
        // holds the ad whose show just started.
        loadEntryInterstitial(activity);
    }

    @Override
    public final void preloadEntryAd(Activity activity) {
        CO.o(activity, "activity");
        // Preloading replaces the slot unconditionally, even when an entry ad is already loaded.
        loadEntryInterstitial(activity);
    }


    @Override
    public final boolean isEntryAdReady(Activity activity) {
        CO.o(activity, "activity");
        // A load starts only when no entry ad exists, so a loaded or loading one is kept.
        if (this.interstitialAd == null) {
            loadEntryInterstitial(activity);
        }
        InterstitialAd interstitialAd = this.interstitialAd;
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }

    @Override
    public final void requestInterstitial(Activity activity) {
        CO.o(activity, "activity");
        loadFullInterstitial(activity);
    }

    @Override
    public final boolean isInterstitialReady(Activity activity) {
        CO.o(activity, "activity");
        // Only an empty slot triggers a load here. A non-loaded ad is left for
        // loadFullInterstitial's own check.
        if (this.fullInterstitialAd == null) {
            loadFullInterstitial(activity);
        }
        InterstitialAd interstitialAd = this.fullInterstitialAd;
        CO.k(interstitialAd);
        // Ready only when the ad is loaded and the time gate is open, the same two conditions
        // showInterstitialAd needs to show it.
        return interstitialAd.isAdLoaded() && canShowAd(activity);
    }

    @Override
    public final Object loadBanner(Activity activity, LoadAdContinuation loadAdContinuation) {
        // The standard banner uses the 90-high banner size.
        String str = this.config.bannerPlacementId;
        AdSize adSize = AdSize.BANNER_HEIGHT_90;
        CO.n(adSize, "BANNER_HEIGHT_90");
        return loadBannerAd(activity, str, adSize, loadAdContinuation);
    }

    @Override
    public final Object loadMediumBanner(Activity activity, ShowAdContinuation showAdContinuation) {
        // The medium rectangle loads with the application context, whereas loadBanner passes the
        // activity itself.
        Context applicationContext = activity.getApplicationContext();
        CO.n(applicationContext, "activity.applicationContext");
        String str = this.config.mRectPlacementId;
        AdSize adSize = AdSize.RECTANGLE_HEIGHT_250;
        CO.n(adSize, "RECTANGLE_HEIGHT_250");
        return loadBannerAd(applicationContext, str, adSize, showAdContinuation);
    }

    /**
     * Always builds a new InterstitialAd for the entry placement and stores it before loading.
     * isEntryAdReady therefore sees the new, not yet loaded instance at once.
     */
    public final void loadEntryInterstitial(Context context) {
        AdPlacementIds adPlacementIds = this.config;
        System.out.println("Zedrin fb entry mInterstitialAd requestInterstitialAd " + adPlacementIds.entryFullPlacementId);
        InterstitialAd interstitialAd2 = new InterstitialAd(context, adPlacementIds.entryFullPlacementId);
        this.interstitialAd = interstitialAd2;
        FacebookEntryInterstitialListener entryListener = new FacebookEntryInterstitialListener(this);
        InterstitialAd interstitialAd3 = this.interstitialAd;
        CO.k(interstitialAd3);
        // The config is built from the stored field, which here is the same object as
        // interstitialAd2.
        interstitialAd2.loadAd(interstitialAd3.buildLoadAdConfig().withAdListener(entryListener).build());
    }

    /**
     * Keeps a regular ad that reports loaded; otherwise it replaces the slot with a new ad and
     * loads it. The listener variant records which path ran: 0 when a non-loaded ad was replaced,
     * 1 when the slot was empty.
     */
    public final void loadFullInterstitial(Context context) {
        AdPlacementIds adPlacementIds = this.config;
        System.out.println("Zedrin fb mInterstitialAd requestInterstitialAd " + adPlacementIds.interstitialPlacementId);
        InterstitialAd interstitialAd = this.fullInterstitialAd;
        if (interstitialAd != null) {
            CO.k(interstitialAd);
            if (interstitialAd.isAdLoaded()) {
                System.out.println("Zedrin fb mInterstitialAd already loaded");
                return;
            }
            System.out.println("Zedrin fb mInterstitialAd requesting");
            InterstitialAd interstitialAd2 = this.fullInterstitialAd;
            CO.k(interstitialAd2);
            interstitialAd2.isAdLoaded();
            InterstitialAd interstitialAd3 = new InterstitialAd(context, adPlacementIds.interstitialPlacementId);
            this.fullInterstitialAd = interstitialAd3;
            FacebookInterstitialListener listener = new FacebookInterstitialListener(this, context, 0);
            InterstitialAd interstitialAd4 = this.fullInterstitialAd;
            CO.k(interstitialAd4);
            interstitialAd3.loadAd(interstitialAd4.buildLoadAdConfig().withAdListener(listener).build());
            return;
        }

        System.out.println("Zedrin fb mInterstitialAd " + adPlacementIds.interstitialPlacementId);
        InterstitialAd interstitialAd5 = new InterstitialAd(context, adPlacementIds.interstitialPlacementId);
        this.fullInterstitialAd = interstitialAd5;
        FacebookInterstitialListener listener2 = new FacebookInterstitialListener(this, context, 1);
        InterstitialAd interstitialAd6 = this.fullInterstitialAd;
        CO.k(interstitialAd6);
        interstitialAd5.loadAd(interstitialAd6.buildLoadAdConfig().withAdListener(listener2).build());
        System.out.println("Zedrin fb full requesting");
    }
}
