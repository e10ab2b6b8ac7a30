/*
 * A zero-argument Kotlin function whose invoke returns an empty string typed as Object; super(0)
 * records arity zero, and INSTANCE is one shared instance.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyObjectSupplier extends Lambda implements Function0 {
    public static final EmptyObjectSupplier INSTANCE = new EmptyObjectSupplier();

    public EmptyObjectSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "";
    }
}
