/*
 * Size-bounded cache that evicts the least recently used entries. Subclasses can override sizeOf
 * to weigh values; the default weight is 1 per value, so maxSize counts entries. They can also
 * override entryRemoved to learn of evictions and replacements, which it reports while the lock is
 * held.
 */
package io.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    /**
     * Access order (third argument true) means get and put move an entry to the end, so iteration
     * starts at the least recently used one.
     */
    public final LinkedHashMap map = new LinkedHashMap(100, 0.75f, true);
    public final long maxSize;
    public long currentSize;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized Object get(Object key) {
        SizedEntry sizedEntry = (SizedEntry) this.map.get(key);
        return sizedEntry != null ? sizedEntry.value : null;
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public final synchronized void trimToSize(long size) {
        // With maxSize 3 and keys a, b and c, calling get(a) and then put(d) raises the size to 4,
        // so b, now first, is evicted.
        while (this.currentSize > size) {
            Iterator it = this.map.entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            SizedEntry sizedEntry = (SizedEntry) entry.getValue();
            this.currentSize -= sizedEntry.size;
            Object key = entry.getKey();
            it.remove();
            entryRemoved(key, sizedEntry.value);
        }
    }

    public final synchronized Object put(Object key, Object value) {
        int sizeOf = sizeOf(value);
        // A value as large as the whole cache is never stored: it is reported through
        // entryRemoved, null is returned, and any existing entry for the key is left in place.
        if (sizeOf >= this.maxSize) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            this.currentSize += sizeOf;
        }
        SizedEntry sizedEntry = (SizedEntry) (value == null ? this.map.remove(key) : this.map.put(key, new SizedEntry(value, sizeOf)));
        if (sizedEntry != null) {
            this.currentSize -= sizedEntry.size;
            // A null value removes the key; a replaced value is reported only when it differs from
            // the new one by equals.
            if (!sizedEntry.value.equals(value)) {
                entryRemoved(key, sizedEntry.value);
            }
        }
        trimToSize(this.maxSize);
        return sizedEntry != null ? sizedEntry.value : null;
    }
}
