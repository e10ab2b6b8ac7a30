package com.google.android.gms.internal.ads;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** Kotlin collection, text and coroutine helpers and Okio's buffer, merged into this class by the build. */
public final class cM {

    private cM() {
    }

    /** listOf(element). */
    public static <T> List<T> y(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements...). */
    @SafeVarargs
    public static <T> List<T> z(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** trimIndent: drops the common indent and the blank first and last lines. */
    public static String Z(String text) {
        return StringsKt.trimIndent(text);
    }

    /** intercepted: the continuation wrapped by its dispatcher. */
    public static <T> Continuation<T> s(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Okio's buffer(source). */
    public static BufferedSource d(Source source) {
        return Okio.buffer(source);
    }
}
