/*
 * Shared, process-wide rotation over cached banners, where nextIndex names the entry served next.
 */
package ads.admob;

import java.util.ArrayList;

import com.google.android.gms.ads.AdView;

public abstract class AdCache {
    public static final ArrayList entries = new ArrayList();
    public static int nextIndex = 0;

    // Returns cached banners in round-robin order
    public static AdView nextAd() {
        ArrayList arrayList = entries;
        if (arrayList.isEmpty()) {
            return null;
        }
        AdView cachedAd = ((CacheEntry) arrayList.get(nextIndex)).ad;
        nextIndex = (nextIndex + 1) % arrayList.size();
        // Prints the 1-based slot just served: with 3 entries and nextIndex 2, nextIndex wraps to
        // 0 and 3 is printed.
        System.out.println("Serving ad from slot " + (nextIndex == 0 ? arrayList.size() : nextIndex));
        return cachedAd;
    }
}
