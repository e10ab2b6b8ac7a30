// Stand-in for an internal type of Google Mobile Ads (an ad SDK, not rebuilt): a factory whose j() gives its value.
package com.google.android.gms.internal.ads;

public interface OK {
    Object j();
}
