package ads.admob;

import mobileads.BannerView;

/**
 * loadTime is in wall-clock milliseconds and is used to pick the eldest entry for eviction.
 */
public final class CacheEntry {
    public BannerView ad;
    public long loadTime;
}
