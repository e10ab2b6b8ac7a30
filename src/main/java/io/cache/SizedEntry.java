/*
 * An LruCache value paired with the size charged for it when it was stored.
 */
package io.cache;

public final class SizedEntry {
    public final Object value;
    public final int size;

    public SizedEntry(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}
