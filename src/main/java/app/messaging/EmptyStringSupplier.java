/*
 * A zero-argument Kotlin function whose invoke returns an empty String; it holds no state, so the
 * single INSTANCE can be shared by every caller.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyStringSupplier extends Lambda implements Function0 {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    public EmptyStringSupplier() {
        super(0);
    }

    @Override
    public String invoke() {
        return "";
    }
}
