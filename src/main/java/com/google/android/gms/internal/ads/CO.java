package com.google.android.gms.internal.ads;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics), which the build merged into
 * this class; the app's Java code calls them under these names.
 */
public final class CO {

    private CO() {
    }

    /** checkNotNullParameter: a null argument of a non-null parameter. */
    public static void o(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue: a platform call that gave null where a value is needed. */
    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull: the {@code !!} operator. */
    public static void k(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual: {@code ==} on two objects, either of which may be null. */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    public static void H(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** stringPlus: the prefix followed by the value. */
    public static String G(Object value, String prefix) {
        return prefix + value;
    }
}
