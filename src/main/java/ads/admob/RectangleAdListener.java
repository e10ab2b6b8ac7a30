/*
 * Receives the load result for one rectangle AdView requested by AdMobManager. Either outcome
 * first marks the manager's load as finished and cancels the pending timeout task on the handler.
 * A successful load stores the view in the shared AdCache and, unless cacheOnly is set, passes it
 * to the BannerListener. A failure may be answered with a rotated cached banner when the manager's
 * useCacheOnFailure flag is set. The remaining callbacks only log.
 */
package ads.admob;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;


import app.intro.IntroAdListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class RectangleAdListener extends AdListener {
    public final AdMobManager owner;
    public final Handler handler;
    public final Runnable timeoutTask;
    public final AdView ad;
    public final boolean cacheOnly;
    public final BannerListener callback;
    /**
     * Forwarded along with a freshly loaded banner; a cached fallback banner is always delivered
     * with false instead.
     */
    public final boolean showAfterLoad;

    public RectangleAdListener(AdMobManager owner, Handler handler, RectangleAdTimeout timeoutTask, AdView ad, boolean cacheOnly, IntroAdListener callback, boolean showAfterLoad) {
        this.owner = owner;
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.ad = ad;
        this.cacheOnly = cacheOnly;
        this.callback = callback;
        this.showAfterLoad = showAfterLoad;
    }

    @Override
    public final void onAdClosed() {
        Log.e("AdMobAds", "Rectangle ad closeddddd: ");
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdOpened() {
        Log.e("AdMobAds", "Rectangle ad onAdOpened ");
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        Log.e("AdMobAds", "Rectangle ad onAdSwipeGestureClicked: ");
    }

    @Override
    public final void onAdImpression() {
        Log.e("AdMobAds", "Rectangle ad onAdImpression ");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdMobManager manager = this.owner;
        manager.loadFinished = true;
        // removeCallbacks drops a timeout run that is still pending, so it cannot act after this
        // result has arrived.
        this.handler.removeCallbacks(this.timeoutTask);
        Log.e("AdMobAds", "\u274c Rectangle ad failed: " + error.getMessage());
        boolean useCache = manager.useCacheOnFailure;
        BannerListener listener = this.callback;
        // Fall back to a cached banner once, if one is available
        if (useCache) {
            Log.e("AdMobAds", "Rectangle ad failed: 0001");
            // The flag is cleared before the cache is consulted, so one setting of the flag yields
            // at most one fallback attempt, whether or not that attempt succeeds.
            manager.useCacheOnFailure = false;
            if (!AdCache.entries.isEmpty()) {
                Log.e("AdMobAds", "Rectangle ad failed: 0002");
                AdView cachedAd = AdCache.nextAd();
                if (cachedAd != null) {
                    Log.e("AdMobAds", "Rectangle ad failed: 0003");
                    // The cached view goes through prepareCachedAd before the listener receives
                    // it.
                    AdMobManager.prepareCachedAd(cachedAd);
                    listener.onAdLoaded(cachedAd, false);
                    return;
                }
                Log.e("AdMobAds", "Rectangle ad failed: 0008 aaaa");
                listener.onAdFailed(error.getMessage());
                return;
            } else {
                Log.e("AdMobAds", "Rectangle ad failed: 0008 bbb");
                listener.onAdFailed(error.getMessage());
                return;
            }
        }
        // Reached only when the flag was false on entry. nextAd here advances the rotation, but
        // its banner is only logged and never delivered.
        if (!manager.useCacheOnFailure) {
            Log.e("AdMobAds", "Rectangle ad failed: 0004");
            if (!AdCache.entries.isEmpty()) {
                Log.e("AdMobAds", "Rectangle ad failed: 0005");
                if (AdCache.nextAd() != null) {
                    Log.e("AdMobAds", "Rectangle ad failed: 0006");
                } else {
                    Log.e("AdMobAds", "Rectangle ad failed: 0007");
                }
            } else {
                Log.e("AdMobAds", "Rectangle ad failed: 0008 cccc");
            }
        }
        // Every failure that no cached banner answers is reported exactly once.
        Log.e("AdMobAds", "Rectangle ad failed: 0008 ddddd");
        listener.onAdFailed(error.getMessage());
    }

    @Override
    public final void onAdLoaded() {
        Log.d("AdMobAds", "\u2705 Rectangle ad loaded and cached");
        AdMobManager manager = this.owner;
        manager.loadFinished = true;
        this.handler.removeCallbacks(this.timeoutTask);
        ArrayList arrayList = AdCache.entries;
        // Keep at most 8 cached banners by evicting the oldest one
        if (arrayList.size() >= 8) {
            CacheEntry oldest = (CacheEntry) arrayList.get(0);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                CacheEntry candidate = (CacheEntry) it.next();
                if (candidate.loadTime < oldest.loadTime) {
                    oldest = candidate;
                }
            }
            // CacheEntry does not override equals, so remove(Object) matches by identity and drops
            // exactly the entry the scan found.
            arrayList.remove(oldest);
        }
        CacheEntry entry = new CacheEntry();
        AdView loadedAd = this.ad;
        entry.ad = loadedAd;
        entry.loadTime = System.currentTimeMillis();
        arrayList.add(entry);
        System.out.println("Rectangle ad added to cache \u2192 " + arrayList.size());
        // When cacheOnly is true the banner is only cached and no listener is called.
        if (this.cacheOnly) {
            return;
        }
        // Advances the rotation by one slot; the listener still gets this listener's own ad, not
        // the entry that nextAd picked.
        AdCache.nextAd();
        this.callback.onAdLoaded(loadedAd, this.showAfterLoad);
    }
}
