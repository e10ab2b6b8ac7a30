/*
 * Factory contract with a single method, create, which returns an Object.
 */
package io.cache;

public interface Supplier {
    Object create();
}
