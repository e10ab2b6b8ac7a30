/*
 * Manages full-screen and banner ads through the Google Mobile Ads SDK behind the AdProvider
 * interface. It keeps two full-screen ads apart. The entry ad (entryAd, entryAdLoaded) is
 * requested by requestEntryAd and filled in by EntryFullAdCallback. The interstitial
 * (interstitialAd, interstitialLoaded, interstitialRequesting) is requested by
 * requestInterstitialAd and filled in by InterstitialAdCallback. The ready checks start a load
 * when no ad is held and then report the flags those callbacks set, so callers poll them before
 * calling the matching show method. Banner loads suspend the calling coroutine, and
 * BannerAdListener resumes it with the loaded view or null.
 */
package ads.mediation2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.VI;
import com.google.android.gms.internal.ads.cM;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.ads.AdCompletionListener;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.AppPrefs;

public final class AdManager implements AdProvider {
    public InterstitialAd entryAd;
    public boolean entryAdLoaded;
    /**
     * Set when an entry request starts; EntryFullAdCallback logs the milliseconds between this
     * time and the load.
     */
    public long entryRequestTime;
    /**
     * Passed through VI.y into every failure callback below; getAdType returns it unchanged.
     */
    public int adType;
    public boolean interstitialLoaded;
    public InterstitialAd interstitialAd;
    /**
     * Epoch milliseconds that isRequestIntervalElapsed measures from; at 0 the gap is the whole
     * epoch time, so that check passes.
     */
    public long lastRequestTime;
    /**
     * Keeps requestInterstitialAd from starting a second load while one is in flight; both
     * outcomes in InterstitialAdCallback clear it.
     */
    public boolean interstitialRequesting;
    public AdPlacementIds placementIds;

    /**
     * Listener for the interstitial being shown; of the three paths in showInterstitialAd, only
     * the one that shows the ad leaves it set when the method returns.
     */
    public AdCompletionListener pendingCallback;

    @Override
    public final int getAdType() {
        return this.adType;
    }

    @Override
    public final void showInterstitialAd(Activity activity, AdCompletionListener callback) {
        CO.o(activity, "activity");
        this.pendingCallback = callback;

        if (this.interstitialAd != null) {
            // A loaded ad is still held back until the minimum gap since lastRequestTime has
            // passed; in that case the caller gets false at once.
            if (isRequestIntervalElapsed(activity)) {
                InterstitialAd ad = this.interstitialAd;
                CO.k(ad);
                ad.show(activity);
            } else {
                AdCompletionListener pending = this.pendingCallback;
                CO.k(pending);
                pending.onComplete(false, VI.y(this.adType));
                this.pendingCallback = null;
            }
        } else {
            // No ad is held, so this reports false without starting a load; requestInterstitial or
            // isInterstitialReady has to fetch one first.
            callback.onComplete(false, VI.y(this.adType));
            this.pendingCallback = null;
        }
    }

    @Override
    public final void preloadEntryAd(Activity activity) {
        CO.o(activity, "activity");
        Context applicationContext = activity.getApplicationContext();
        CO.n(applicationContext, "activity.applicationContext");
        requestEntryAd(applicationContext);
    }

    @Override
    public final Object loadBanner(Activity activity, ads.mediation.LoadAdContinuation callback) {
        Context applicationContext = activity.getApplicationContext();
        CO.n(applicationContext, "activity.applicationContext");
        AdSize size = AdSize.LARGE_BANNER;
        CO.n(size, "LARGE_BANNER");
        // initCancellability() runs before the result is read, as suspendCancellableCoroutine
        // does, so cancelling the caller also ends the wait.
        CancellableContinuationImpl suspend = new CancellableContinuationImpl(cM.s(callback), 1);
        suspend.initCancellability();
        AdView bannerView = new AdView(applicationContext);
        bannerView.setAdSize(size);
        AdPlacementIds ids = this.placementIds;
        bannerView.setAdUnitId(ids.bannerPlacementId);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        bannerView.loadAd(adRequest);

        System.out.println("Tobin admob banner requesting");
        // The listener resumes the continuation with bannerView on load or with null on failure;
        // variant 0 only selects its log text.
        bannerView.setAdListener(new BannerAdListener(suspend, bannerView, 0));

        // getResult() returns the suspension marker unless the continuation was already resumed,
        // in which case it returns that value, the view or null.
        return suspend.getResult();
    }

    @Override
    public final boolean isEntryAdReady(Activity activity) {
        CO.o(activity, "activity");
        Context applicationContext = activity.getApplicationContext();
        CO.n(applicationContext, "activity.applicationContext");
        if (this.entryAd == null) {
            // The load is asynchronous, so the first call normally returns false and a later call
            // sees the flag that EntryFullAdCallback sets.
            requestEntryAd(applicationContext);
        }
        return this.entryAdLoaded;
    }

    @Override
    public final void requestInterstitial(Activity activity) {
        CO.o(activity, "activity");
        Context applicationContext = activity.getApplicationContext();
        CO.n(applicationContext, "activity.applicationContext");
        requestInterstitialAd(applicationContext);
    }

    @Override
    public final boolean isInterstitialReady(Activity activity) {
        CO.o(activity, "activity");
        Context applicationContext = activity.getApplicationContext();
        CO.n(applicationContext, "activity.applicationContext");
        if (this.interstitialAd == null) {
            requestInterstitialAd(applicationContext);
        }
        // Both conditions must hold; with the default 60 s gap and 30 s since lastRequestTime,
        // this returns false even though an ad is loaded.
        return this.interstitialLoaded && isRequestIntervalElapsed(applicationContext);
    }

    @Override
    public final Object loadMediumBanner(Activity activity, ads.mediation.ShowAdContinuation continuation) {
        Context applicationContext = activity.getApplicationContext();
        CO.n(applicationContext, "activity.applicationContext");
        AdSize size = AdSize.MEDIUM_RECTANGLE;
        CO.n(size, "MEDIUM_RECTANGLE");
        CancellableContinuationImpl suspend = new CancellableContinuationImpl(cM.s(continuation), 1);
        suspend.initCancellability();
        AdView adView = new AdView(applicationContext);
        adView.setAdSize(size);
        AdPlacementIds ids = this.placementIds;
        adView.setAdUnitId(ids.mRectPlacementId);
        AdRequest.Builder builder = new AdRequest.Builder();
        adView.loadAd(builder.build());

        System.out.println("Tobin admob med banner requesting");
        // Variant 1 selects the medium-rectangle log text in BannerAdListener; resumption works as
        // in loadBanner.
        adView.setAdListener(new BannerAdListener(suspend, adView, 1));

        return suspend.getResult();
    }

    @Override
    public final void showEntryAd(final Activity activity, ads.mediation.AdsShowCallback callback) {
        CO.o(activity, "activity");
        InterstitialAd ad = this.entryAd;
        if (ad != null) {
            ad.show(activity);
            InterstitialAd current = this.entryAd;
            System.out.println("Tobin AdMob entryFullAd showEntryFullAd " + (current != null ? current.getAdUnitId() : null));

            InterstitialAd nextAd = this.entryAd;
            if (nextAd != null) {
                // The end-of-content callback is attached only after show(), and it carries the
                // caller's callback, this manager and argument 2.
                nextAd.setFullScreenContentCallback(new InterstitialEndCallback(2, callback, this));
            }
        } else {
            // No entry ad is held, so this reports false at once and starts no load.
            callback.onComplete(false, VI.y(this.adType));
            System.out.println("Tobin AdMob entryFullAd is null");
        }
    }

    public final boolean isRequestIntervalElapsed(Context context) {
        SharedPreferences prefs = AppPrefs.get(context);
        // Whole seconds since lastRequestTime; integer division drops the remainder, so 59,999 ms
        // counts as 59 s.
        long timeSinceLast = (System.currentTimeMillis() - this.lastRequestTime) / 1000;

        CO.k(prefs);

        // Minimum gap in seconds, read from the "admob" key, or 60 if the key is absent; 59 s
        // elapsed gives false and 60 s gives true.
        long minInterval = prefs.getLong("admob", 60L);

        return timeSinceLast >= minInterval;
    }

    /**
     * A request is skipped while an entry ad is held. With no in-flight flag, a call while one is
     * loading starts another.
     */
    public final void requestEntryAd(Context context) {
        if (this.entryAd != null) {
            return;
        }
        System.out.println("Tobin AdMob requestEntryAd");
        // Clearing the flag first keeps isEntryAdReady false until this request's callback sets it
        // again.
        this.entryAdLoaded = false;
        this.entryRequestTime = System.currentTimeMillis();

        AdPlacementIds ids = this.placementIds;

        String placementId = ids.entryFullPlacementId;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        // EntryFullAdCallback stores the result on this manager; on failure entryAd stays null, so
        // the next call retries.
        InterstitialAd.load(context, placementId, adRequest, new EntryFullAdCallback(this));

        System.out.println("Tobin requestEntryAd id " + ids.entryFullPlacementId);
    }

    public final void requestInterstitialAd(Context context) {
        // The flag is set before load(), so a call made while the load is in flight only logs and
        // returns.
        if (this.interstitialAd == null && !this.interstitialRequesting) {
            this.interstitialRequesting = true;
            this.interstitialLoaded = false;

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();

            System.out.println("Tobin AdMob InterstitialAd requesting");

            AdPlacementIds ids = this.placementIds;

            // The context goes into InterstitialAdCallback, which passes it on to the
            // end-of-content callback.
            InterstitialAd.load(context, ids.interstitialPlacementId, request, new InterstitialAdCallback(this, context));

            System.out.println("Tobin requestFullAd id " + ids.interstitialPlacementId);
        } else {
            System.out.println("Tobin AdMob already requesting");
        }
    }
}
