package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.ResultKt;

/** Kotlin string-building, Regex.split and Result helpers, merged into this class by the build. */
public final class VI {

    private VI() {
    }

    /** One step of Regex.split: adds the part before this match and returns where the next part starts. */
    public static int f(Matcher matcher, CharSequence input, int start, List<String> parts) {
        parts.add(input.subSequence(start, matcher.start()).toString());
        return matcher.end();
    }

    /** Last step of Regex.split: adds the rest of the input. */
    public static void v(CharSequence input, int start, List<String> parts) {
        parts.add(input.subSequence(start, input.length()).toString());
    }

    /** The prefix followed by the number. */
    public static String h(String prefix, int value) {
        return prefix + value;
    }

    /** The name of an ad network type (1 to 4) as the priority config spells it. */
    public static String y(int type) {
        return new String[] {"Admob", "Fb", "Applovin", "Inhouse"}[type - 1];
    }

    /** throwOnFailure: rethrows the exception held by a failed Result. */
    public static void t(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
