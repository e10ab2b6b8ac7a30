/*
 * ArrayMap that caches its hashCode and drops the cached value on each mutator overridden here.
 */
package io.cache;

public final class HashCachingMap extends androidx.collection.ArrayMap {
    public int hash;

    @Override
    public final void putAll(androidx.collection.SimpleArrayMap other) {
        this.hash = 0;
        super.putAll(other);
    }

    @Override
    public final Object removeAt(int index) {
        this.hash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.hash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object k, Object v) {
        this.hash = 0;
        return super.put(k, v);
    }

    @Override
    public final int hashCode() {
        // 0 also means "not computed", so a map whose real hash is 0, such as an empty one,
        // recomputes on every call.
        if (this.hash == 0) {
            this.hash = super.hashCode();
        }
        return this.hash;
    }

    @Override
    public final void clear() {
        this.hash = 0;
        super.clear();
    }
}
