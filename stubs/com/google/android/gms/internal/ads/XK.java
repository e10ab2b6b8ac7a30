// Stand-in for an internal type of Google Mobile Ads (an ad SDK, not rebuilt): a provider whose j() gives its value.
package com.google.android.gms.internal.ads;

public interface XK {
    Object j();
}
