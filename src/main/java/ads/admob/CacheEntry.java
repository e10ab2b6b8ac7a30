/*
 * Pairs a cached banner with its load time in milliseconds, which eviction uses to find the oldest
 * entry.
 */
package ads.admob;

import com.google.android.gms.ads.AdView;

public final class CacheEntry {
    public AdView ad;
    public long loadTime;
}
