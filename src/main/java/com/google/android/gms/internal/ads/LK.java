package com.google.android.gms.internal.ads;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Kotlin's {@code lazy { }} and kotlinx's {@code CoroutineScope(context)}, merged into this class by the build. */
public final class LK {

    private LK() {
    }

    /** A synchronized lazy value computed by the initializer on first read. */
    public static <T> Lazy<T> u(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** A scope running in the given context (with a Job of its own). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
